/*
 * Abstracts runtime permission handling: checking one permission against a Context, requesting
 * several from an Activity with a callback, and taking the grant results for a request code.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract interface PermissionHandler {
  public abstract boolean hasPermission(@NonNull Context context, @NonNull String permission);
  
  public abstract void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback);
  
  public abstract void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
