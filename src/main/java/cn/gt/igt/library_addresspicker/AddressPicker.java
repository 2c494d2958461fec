package cn.gt.igt.library_addresspicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.gt.igt.library_addresspicker.contract.OnAddressPickedListener;
import cn.gt.igt.library_addresspicker.entity.CityEntity;
import cn.gt.igt.library_addresspicker.entity.CountyEntity;
import cn.gt.igt.library_addresspicker.entity.ProvinceEntity;
import cn.gt.igt.library_addresspicker.utility.AddressJsonParser;
import cn.gt.igt.library_addresspicker.widget.LinkageWheelLayout;
import cn.gt.igt.library_addresspicker.widget.WheelView;

/**
 * A province / city / county picker over an asset's JSON tree: turning a wheel refills the wheels
 * to its right; OK hands the three items to the listener.
 */
public class AddressPicker extends Dialog {

    private final TextView titleView;
    private final LinkageWheelLayout wheelLayout;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked((ProvinceEntity) getFirstWheelView().getCurrentItem(),
                        (CityEntity) getSecondWheelView().getCurrentItem(), (CountyEntity) getThirdWheelView().getCurrentItem());
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        wheelLayout = new LinkageWheelLayout(activity);
        root.addView(bar);
        root.addView(wheelLayout);
        setContentView(root);
        getFirstWheelView().setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCities();
            wheelLayout.notifySelectedForPicker();
        });
        getSecondWheelView().setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCounties();
            wheelLayout.notifySelectedForPicker();
        });
        getThirdWheelView().setOnValueChangedListener((picker, oldVal, newVal) -> wheelLayout.notifySelectedForPicker());
    }

    /** Loads the tree from the asset named, read with the parser's field names. */
    public void setAddressMode(String assetName, int mode, AddressJsonParser parser) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            provinces = parser.parseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            provinces = new ArrayList<>();
        }
        getFirstWheelView().setData(provinces);
        fillCities();
    }

    /** Turns the wheels to the named province, city and county (an empty name keeps the first). */
    public void setDefaultValue(String province, String city, String county) {
        select(getFirstWheelView(), provinces, province);
        fillCities();
        select(getSecondWheelView(), currentProvince() == null ? null : currentProvince().getCityList(), city);
        fillCounties();
        CityEntity current = (CityEntity) getSecondWheelView().getCurrentItem();
        select(getThirdWheelView(), current == null ? null : current.getCountyList(), county);
    }

    private void select(WheelView wheel, List<?> items, String name) {
        for (int i = 0; items != null && i < items.size(); i++) {
            if (wheel.formatItem(items.get(i)).equals(name)) {
                wheel.setCurrentItem(i);
            }
        }
    }

    private ProvinceEntity currentProvince() {
        return (ProvinceEntity) getFirstWheelView().getCurrentItem();
    }

    private void fillCities() {
        ProvinceEntity province = currentProvince();
        getSecondWheelView().setData(province == null ? null : province.getCityList());
        fillCounties();
    }

    private void fillCounties() {
        CityEntity city = (CityEntity) getSecondWheelView().getCurrentItem();
        getThirdWheelView().setData(city == null ? null : city.getCountyList());
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirst();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecond();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThird();
    }
}
