/*
 * Base for fragments whose view comes from a ViewBinding and whose work starts in intiView, then
 * loadData. EventBus registration follows the view's lifetime: onViewCreated registers and
 * onDestroyView unregisters. A fragment whose view is rebuilt therefore registers again without
 * being registered twice. The loading dialog is created on the first showPb and reused after that.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds the view from getViewBinding, then runs intiView and loadData. While its view exists the
 * fragment receives the app's EventBus events in onMessageEvent, on the main thread.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens before intiView and loadData, so main-thread events can reach
        // onMessageEvent as soon as setup begins.
        EventBus.getDefault().register(this);
        intiView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Closing the dialog here keeps it from outliving the view it was shown over.
        dismissPb();
        super.onDestroyView();
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    /**
     * Subclasses override this without @Subscribe; EventBus finds the annotated method here and
     * calls the override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    public void showPb() {
        if (progressDialog == null) {
            // getActivity() is non-null only while the fragment is attached, so showPb must be
            // called between attach and detach.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Lets callers start a screen through the base type, whatever fragment subclass they hold.
     */
    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
