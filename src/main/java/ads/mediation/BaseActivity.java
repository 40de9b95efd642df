package ads.mediation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views, then runs onInit.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean destroyed;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, since the views must exist before they can be found.
        unbinder = ButterKnife.bind(this);
        // Runs after binding, so bound fields are set when init runs.
        onInit();
    }

    public void onInit() {
        init();
    }

    public void init() {
    }

    /**
     * Where the screen was opened from: the launch intent's extra "from".
     */
    public String getSource() {
        return getIntent().getStringExtra("from");
    }

    /**
     * Names this screen's class, for TaskUtils.findTasks.
     */
    public String getTaskFilter() {
        return getClass().getName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets work that finishes after this screen closes see that it is gone.
        destroyed = true;
        // unbinder is set in onCreate, which always runs before onDestroy.
        unbinder.unbind();
    }
}
