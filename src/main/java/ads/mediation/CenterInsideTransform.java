/*
 * Supplies a center-inside bitmap transformation: transform hands the work to
 * TransformUtils.centerInside with the target size, updateDigest feeds a fixed identifier into
 * cache keys, and equals and hashCode make every instance equal to every other and give all of
 * them one hash.
 */
package ads.mediation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterInsideTransform extends BitmapTransform {

  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformUtils.centerInside(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterInsideTransform;
  }

  @Override
  public int hashCode() {
    return -670243078;
  }
}
