/*
 * An IOException that carries an optional message and nothing else.
 */
package ads.mediation;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ErrorResponseException extends IOException {
  public ErrorResponseException(@Nullable String message) {
    super(message);
  }
}
