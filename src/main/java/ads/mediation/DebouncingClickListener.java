package ads.mediation;

import butterknife.internal.DebouncingOnClickListener;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
