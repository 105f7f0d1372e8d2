/*
 * Builds the personal page from values stored in MMKV: login state, VIP state, a menu list and,
 * when enabled, a banner ad. intiView reads the stored keys once to set the header, VIP block and
 * open button, and fills the list from AppDataSourse.getMinne. Child clicks in the list are mapped
 * by row position in onChildClick to copying a number, feedback, about, or a confirm dialog that
 * clears the stored login keys and opens login. loadData only requests the banner when "editiongg"
 * is 1.
 */
package com.xm.tally_book.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.MineAdapter;
import com.xm.tally_book.advertising.CSJAdvHelper;
import com.xm.tally_book.advertising.OnSuccessListener;
import com.xm.tally_book.databinding.MineFragmentBinding;
import com.xm.tally_book.ui.activity.login.LoginActivity;
import com.xm.tally_book.ui.activity.my.AboutActivity;
import com.xm.tally_book.ui.activity.my.FeedbackActivity;
import com.xm.tally_book.ui.activity.my.MemberCenterActivity;

import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Set in getViewBinding; intiView and the banner load both write into it.
     */
    private MineFragmentBinding mineFragmentBinding;


    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    public void onClick(View view) {
        // Only the open button is handled; it starts the member center from the current top
        // activity.
        switch (view.getId()){
            case R.id.open:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);


        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // A positive user_id counts as logged in and shows the stored phone number as the
        // nickname; otherwise the layout's default texts stay.
        if (MMKVUtils.getInt("user_id", 0) > 0) {
            mineFragmentBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));
            mineFragmentBinding.signature.setText("已登录");
        }

        // A value of 0, also the default when the key is missing, hides the whole VIP block.
        if (MMKVUtils.getInt("editionff", 0) == 0) {
            mineFragmentBinding.vipLayout.setVisibility(View.GONE);
        }
        // Only 1 counts as VIP: it changes the text, hides the open button and sets the crown
        // icon; any other value keeps the button and the offer text.
        int vip = MMKVUtils.getInt("user_vip", 0);
        mineFragmentBinding.vipTv.setText(vip==1?"您已开通超级VIP会员":"开通超级VIP会员");
        if (1==vip){
            mineFragmentBinding.open.setVisibility(View.GONE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        }
        mineFragmentBinding.open.setOnClickListener(this);
        // The order of this list fixes the positions 0 to 3 that onChildClick switches on.
        List<MineBean> list = AppDataSourse.getMinne();
        MineAdapter adapter = new MineAdapter(R.layout.item_mine, list);
        mineFragmentBinding.mRcy.setAdapter(adapter);
        mineFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            onChildClick(i, view);
        });
    }

    @Override
    protected void loadData() {
        // Any value other than 1, including the unset default 0, skips the banner.
        if (MMKVUtils.getInt("editiongg", 0) != 1) {
            return;
        }
        loadAdvertisement();
    }


    private void loadAdvertisement() {
        // Both callbacks are empty, so a shown, skipped or failed banner leaves the page
        // unchanged.
        CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_BANNER_AD_SLOT_ID", mineFragmentBinding.expressContainer,new OnSuccessListener() {
            @Override
            public void onComplete(int i, int sum, boolean isShow) {
            }
            @Override
            public void onFail(int i) {
            }
        });
    }


    private void onChildClick(int pos, View view) {

        // Positions past 3 fall through the switch and do nothing.
        switch (pos) {
            case 0:
                // Puts the literal number on the clipboard under the label "QQ号", then confirms
                // with a toast.
                ClipboardManager clipboardManager = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("QQ号", "123456789");
                clipboardManager.setPrimaryClip(clipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 1:
                FeedbackActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 2:
                AboutActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 3:
                new DialogCustom(ActivityUtils.getTopActivity()).setTitle("温馨提示").setMsg("确认注销账号吗？").setActionLister(new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        // Removing user_id makes later reads fall back to 0, the logged-out state;
                        // the four keys go before LoginActivity opens, and this page's texts are
                        // not reset here.
                        MMKVUtils.remove("user_id");
                        MMKVUtils.remove("user_Telephone");
                        MMKVUtils.remove("user_number");
                        MMKVUtils.remove("user_vip");
                        openActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class));
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

}
