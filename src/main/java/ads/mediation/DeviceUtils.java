package ads.mediation;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {
    public static String getDeviceToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A key for this app on this device, made from the package name and the device token.
     */
    public static String getUserKey(Context context, String token) {
        // A name-based UUID: the same package and token always give the same key, and a null token
        // adds the text "null".
        return UUID.nameUUIDFromBytes((context.getPackageName() + token).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
