/*
 * Screen for entering a face-to-face group code. About 200 ms after initData, the input is cleared
 * and the soft keyboard is requested. When input completes, the code is shown in the hint in an
 * accent colour. Only a code of exactly four characters then leads to a toast that echoes it; the
 * toast is the only action taken.
 */
package com.gt.module.address_book.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gt.base.base.BaseActivity;
import com.gt.base.widget.FaceToFaceInputView;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityImFaceToFaceEstablishGroupLayoutBinding;
import com.gt.module_cloud_video.viewmodel.ImFaceToFaceViewModel;

public class FaceToFaceEstablishGroupActivity extends BaseActivity<ActivityImFaceToFaceEstablishGroupLayoutBinding, ImFaceToFaceViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_im_face_to_face_establish_group_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.faceToFaceInput.setOnInputCompleteListener(new FaceToFaceInputView.OnInputCompleteListener() {
            @Override
            public void onInputComplete(String code) {
                // 输入完成后验证并创建群聊
                binding.tvHint.setText("输入完成: " + code);
                binding.tvHint.setTextColor(getResources().getColor(R.color.picture_color_fa632d));

                // 验证码为4位则开始创建群聊
                verifyAndCreateGroup(code);
            }

            @Override
            public void onInputChanged(String input) {
            }
        });

        // The clear and the keyboard request run 200 ms after initData on the input view's queue
        // rather than immediately.
        binding.faceToFaceInput.postDelayed(() -> {
            binding.faceToFaceInput.clearInput();
            showKeyboard();
        }, 200);

    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard request is skipped in that case.
        if (imm != null) {
            imm.showSoftInput(binding.faceToFaceInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 验证输入并创建群聊
     */
    private void verifyAndCreateGroup(String code) {
        // A code of any other length only updates the hint text.
        if (code.length() == 4) {
            createChatGroup(code);
        }
    }

    /**
     * 提示正在创建群聊
     */
    private void createChatGroup(String code) {
        // 模拟创建群聊过程
        Toast.makeText(this, "正在创建群聊，代码: " + code, Toast.LENGTH_SHORT).show();
    }
}
