package ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.candy.clean.apple.app.R;

/**
 * Opens the terms and privacy pages in a browser, and a mail to the contact address.
 */
public class LinkOpener {
    public static void openTerms(Activity activity) {
        // With no app to handle the intent, startActivity throws ActivityNotFoundException to the
        // caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_terms))));
    }

    public static void openPrivacy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_privacy))));
    }

    public static void openContactUs(Activity activity) {
        // SENDTO with a mailto URI offers only mail apps.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email))));
    }
}
