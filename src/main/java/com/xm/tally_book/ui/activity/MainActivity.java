/*
 * Hosts the three tab pages in R.id.container and switches between them with hide and show rather
 * than replace, so a hidden page keeps its view and state. The home page is created at once. The
 * statistics and mine pages are created on their first selection and then kept in fields. current
 * tracks the visible page, and showFragment hides it before showing or adding the new one.
 */
package com.xm.tally_book.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.tally_book.R;
import com.xm.tally_book.databinding.ActivityMainBinding;
import com.xm.tally_book.ui.fragment.HomeFragment;
import com.xm.tally_book.ui.fragment.MineFragment;
import com.xm.tally_book.ui.fragment.StatisticsFragment;

/**
 * 主页：明细、统计、我的三个页面，每个页面只创建一次
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mainBinding;
    private HomeFragment homeFragment;
    private StatisticsFragment statisticsFragment;
    private MineFragment mineFragment;
    private Fragment current;

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field so afterViews can reach the radio group rg.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        homeFragment = HomeFragment.createFragment();
        showFragment(homeFragment);
        mainBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    showFragment(homeFragment);
                    break;
                case R.id.rb_2:
                    if (statisticsFragment == null) {
                        statisticsFragment = StatisticsFragment.createFragment();
                    }
                    showFragment(statisticsFragment);
                    break;
                case R.id.rb_3:
                    if (mineFragment == null) {
                        mineFragment = MineFragment.createFragment();
                    }
                    showFragment(mineFragment);
                    break;
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // Reselecting the page already shown does nothing, so no empty transaction is committed.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A page is added only the first time it is shown; later it is only shown again. Its
        // onViewCreated and loadData therefore do not run on every switch.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        // This commit goes through even after the activity state is saved. The change is then not
        // kept if the activity is recreated.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }
}
