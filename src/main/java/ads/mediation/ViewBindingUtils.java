package ads.mediation;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the generated bindings, handed on to ButterKnife's.
 */
public class ViewBindingUtils {
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
