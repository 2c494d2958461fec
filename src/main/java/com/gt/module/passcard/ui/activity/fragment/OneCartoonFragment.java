/*
 * Shows the pass card QR page bound to PassCartFragmentViewModel. Once the QR view has been laid
 * out, its measured size is copied into the view model and a QR code request is made. A refresh
 * event starts or stops a rotation animation on the refresh icon, and an avatar event loads the
 * view model's avatar URL into the avatar view. The view model also supplies the activity used as
 * the animation's context.
 */
package com.gt.module.passcard.ui.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.image.glide.ImageEngine;
import com.gt.module.passcard.BR;
import com.gt.module.passcard.R;
import com.gt.module.passcard.databinding.FragmentCartoonPasscradBinding;
import com.gt.module.passcard.viewmodel.PassCartFragmentViewModel;

public class OneCartoonFragment extends BaseFragment<FragmentCartoonPasscradBinding, PassCartFragmentViewModel> {

    public static OneCartoonFragment getInstance() {
        return new OneCartoonFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cartoon_passcrad;
    }

    @Override
    public int initVariableId() {
        return BR.passCardViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onRefreshCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true starts the icon spinning with R.anim.rotate, and false stops it by clearing
                // the animation.
                if (aBoolean) {
                    Animation operatingAnim = AnimationUtils.loadAnimation(viewModel.activity, R.anim.rotate);
                    if (null != operatingAnim){
                        binding.ivRefreshIcon.startAnimation(operatingAnim);
                    }else{
                        binding.ivRefreshIcon.setAnimation(operatingAnim);
                        binding.ivRefreshIcon.startAnimation(operatingAnim);
                    }
                }else{
                    binding.ivRefreshIcon.clearAnimation();
                }
            }
        });
        viewModel.onShowAvatarEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event value is ignored; whatever URL obsUserAvatar holds when the event
                // fires is loaded, falling back to the placeholder.
                ImageEngine.loadImageUrlGlide(binding.ivAvatar, viewModel.obsUserAvatar.get(), R.mipmap.icon_app_placeholder);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Lets ARouter fill routed fields on this fragment before the layout listener is
        // registered.
        ARouter.getInstance().inject(this);
        // 等二维码控件测量完成后，按其尺寸生成二维码
        binding.ivQrCode.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Measured sizes are only valid after layout, which is why they are
                            // read inside the listener rather than directly in initData.
                            viewModel.qrCodeWidth = binding.ivQrCode.getMeasuredWidth();
                            viewModel.qrCodeHeight = binding.ivQrCode.getMeasuredHeight();
                            // Removed before the request so later layout passes do not regenerate
                            // the code, which makes the request run once per registration.
                            binding.ivQrCode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            viewModel.requestGenerateQrcode();
                        }
                });

    }
}
