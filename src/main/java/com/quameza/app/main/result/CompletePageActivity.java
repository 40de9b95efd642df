/*
 * Result screen opened with launch, which passes the finished job's type and the source screen.
 * init lists every type from 0 to 7 except the finished one, gets their cards from the registered
 * CardItemProvider, and shows them under a header with an ad row.
 */
package com.quameza.app.main.result;

import ads.mediation.BaseActivity;
import ads.mediation.ServiceLocator;
import common.CardItemProvider;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.candy.clean.apple.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The page after a job is done: a header, then a card for each other job, with one ad row.
 */
public class CompletePageActivity extends BaseActivity {
    public CardAdapter adapter;

    public static void launch(Activity context, int type, String source) {
        Intent starter = new Intent(context, CompletePageActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("from", source);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_page;
    }

    @Override
    public void init() {
        // With no type extra, done is -1, which matches no type, so all eight cards appear; for
        // example, type 3 gives 0, 1, 2, 4, 5, 6 and 7.
        int done = getIntent().getIntExtra("type", -1);
        List<Integer> types = new ArrayList<>();
        for (int type = 0; type <= 7; type++) {
            if (type != done) types.add(type);
        }
        adapter = new CardAdapter(ServiceLocator.getInstance().get(CardItemProvider.class).getCardItemByTypes(types, this));
        RecyclerView list = findViewById(R.id.rv_complete);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.layout_complete_header, list, false));
        adapter.addAD(2);
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released after the base onDestroy has unbound the views.
        adapter.destroy();
    }
}
