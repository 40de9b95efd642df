/*
 * Shows three image-grid fragments as tabs of a pager under a tab indicator, with a close button
 * that finishes the activity. init calls initTabs, which gives the pager a fixed list of
 * fragments. It then gives the navigator an adapter that builds one title per entry of
 * tabTitleList. Finally ViewPagerHelper.bind ties the indicator to the pager. A title's index is
 * used as the pager index, so titles and fragments must stay in the same order.
 */
package com.quameza.app.main.file.img;

import ads.mediation.BaseActivity;
import common.CommonNavigator;
import common.CommonNavigatorAdapter;
import common.IPagerIndicator;
import common.IPagerTitleView;
import common.TabLineIndicator;
import common.TabTitleView;
import common.ViewPagerHelper;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.quameza.app.main.widget.NoScrollViewPager;
import com.candy.clean.apple.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FileImgDetailActivity extends BaseActivity {

  @BindView(R.id.iv_close)
  public ImageView ivClose;
  @BindView(R.id.magic_indicator)
  public MagicIndicator magicIndicator;
  @BindView(R.id.view_pager)
  public NoScrollViewPager viewPager;

  /**
   * Title i labels fragment i of the list built in initTabs; adding a title without a fragment
   * would make its click select a page that does not exist.
   */
  public static final String[] TAB_TITLES = new String[]{
      "浏览的图片", "下载的图片", "收藏的图片",
  };
  /**
   * Arrays.asList gives a fixed-size list backed by TAB_TITLES, so add or remove calls on it
   * throw.
   */
  public List<String> tabTitleList = Arrays.asList(TAB_TITLES);

  @RequiresApi(api = Build.VERSION_CODES.M)
  public final void initTabs() {
    //fragments
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new GridViewChatImgFragment());
    fragments.add(new GridViewTakedImgFragment());
    fragments.add(new GridViewSaveImgFragment());

    // A limit of 3 keeps up to three pages on each side of the current one, so with three pages
    // all of them stay created after loading.
    viewPager.setOffscreenPageLimit(fragments.size());
    // With this behavior only the visible fragment is resumed and the others stay at most started;
    // getItem hands back the same three instances every time.
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public int getCount() {
        return fragments.size();
      }

      @NonNull
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }
    });
    magicIndicator.setBackgroundColor(getResources().getColor(R.color.blueMain));
    final CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setScrollPivotX(0.15f);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Yields 3 titles here; the null check returns zero tabs if the list is replaced with
        // null.
        return tabTitleList == null ? 0 : tabTitleList.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        TabLineIndicator indicator = new TabLineIndicator(context);
        indicator.setLineColor(Color.parseColor("#ffffff"));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        TabTitleView pagerTitleView = new TabTitleView(context);
        // index runs from 0 to 2 and picks the matching title from tabTitleList.
        pagerTitleView.setText(tabTitleList.get(index));
        pagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
        pagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clicking title i shows page i, so the title order decides which fragment opens.
            viewPager.setCurrentItem(index);
          }
        });
        return pagerTitleView;
      }
    });
    magicIndicator.setNavigator(commonNavigator);

    // Binding comes after setNavigator, so the indicator already has its navigator when pager
    // scroll events arrive.
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void init() {
    initTabs();
    ivClose.setOnClickListener(v -> finish());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_file_detail;
  }
}
