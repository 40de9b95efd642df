// Stand-in for the ad SDK's set-up (ad services are not rebuilt): there is nothing to set up.
package core;

public class SdkConfig {
    public static void setup() {
    }
}
