/*
 * Company search screen where typed text becomes search requests. initData focuses the input field
 * and subscribes to its text changes. Each change is debounced for 500 ms and, if non-empty, sent
 * to the view model together with the company code from the launch intent. The subscription is
 * kept in a field so onDestroy can dispose it. Touch dispatch hides the soft keyboard when a press
 * lands outside the focused clearable input field.
 */
package com.gt.module.dynamic_company.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gt.base.base.BaseActivity;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.databinding.ActivityCompanySearchBinding;
import com.gt.module.dynamic_company.viewmodel.CompanySearchViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 搜索公司
 */
public class CompanySearchActivity extends BaseActivity<ActivityCompanySearchBinding, CompanySearchViewModel> {

    /**
     * Text-change subscription created in initData. It stays null until then and is disposed in
     * onDestroy so no search is started for a destroyed screen.
     */
    private Disposable searchDisposable;

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before initData ran.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_company_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Captured by the subscriber below and sent with every search. It is null if the launching
        // intent carried no company code.
        String message = getIntent().getStringExtra(CompanyConfig.DYNAMIC_COMPANY_CODE);

        //获取焦点
        binding.search.editextView.setFocusable(true);
        // The field is made focusable in touch mode before requestFocus, because a view that
        // cannot take focus in touch mode ignores the request.
        binding.search.editextView.setFocusableInTouchMode(true);
        binding.search.editextView.requestFocus();

        //添加RxBinding监听搜索关键字变化
        searchDisposable = RxTextView.textChanges(binding.search.editextView)
                .debounce(500, TimeUnit.MILLISECONDS) //停留时间500毫秒后，查询数据请求
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        // Debounce emits on a computation thread, so observeOn moves delivery back
                        // to the main thread first. Typing "a", "ab", "abc" within 500 ms reaches
                        // this point only as "abc".
                        return charSequence.toString();
                    }
                })//转换成符串
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        // Skips empty text, including the initial value textChanges emits on
                        // subscription and a cleared field, so neither sends a request.
                        if (!TextUtils.isEmpty(value)) {
                            //关键字非空时发起搜索
                            viewModel.sendhttpSearch(value,message);
                        }

                    }
                });
    }

    /**
     * 触摸屏幕时，隐藏搜索框输入键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN. The event is then dispatched normally, so
        // the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // isShouldHideInput returns false for a null focus view, so no token is read from
            // null.
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for non-down events that no view in the window consumed.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is a ClearableEditText and the touch lies outside its on-screen
     * bounds, edges counting as inside. Example: field at left 40, top 200, size 600x100. A touch
     * at (300, 250) gives false and the keyboard stays. A touch at (300, 400) gives true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof ClearableEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            return !(event.getX() >= left && event.getX() <= left + v.getWidth() &&
                    event.getY() >= top && event.getY() <= top + v.getHeight());
        }
        return false;
    }

}
