/*
 * Renders a white, padded header with today's month, day and weekday, and adds weather and city
 * once a network request answers. bindData fills the date fields synchronously and then requests
 * the weather. A non-empty response is parsed into WeatherData and bound to the weather and
 * location views. The shorter constructors chain into the three-argument one, which inflates the
 * layout into this view.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.ui.appcenter.bean.WeatherData;

import java.util.Calendar;
import java.util.Locale;

public class MXAppCenterDateHeaderView extends ConstraintLayout {

    private TextView tvMonth, tvDay, tvWeek, tvWeather, tvLocation;
    private ViewGroup llLocationContainer;

    public MXAppCenterDateHeaderView(Context context) {
        this(context, null);
    }

    public MXAppCenterDateHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MXAppCenterDateHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sets match-parent width, 14dp padding and a white background before inflating, then caches
     * the text views that bindData and bindWeatherData write to.
     */
    private void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        int padding = WindowUtils.dip2px(getContext(), 14);
        setPadding(padding, padding, padding, padding);

        setBackgroundResource(R.color.mx_white);

        LayoutInflater.from(getContext()).inflate(R.layout.mx_app_center_header_view_by_rolling, this);

        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvWeek = (TextView) findViewById(R.id.tv_week);
        tvWeather = (TextView) findViewById(R.id.tv_weather);
        llLocationContainer = (ViewGroup) findViewById(R.id.ll_location_container);
        tvLocation = (TextView) findViewById(R.id.tv_location);
    }

    public void bindData() {
        // getDate returns the month, day and weekday text, in that order.
        String[] dateStr = getDate();
        tvMonth.setText(dateStr[0]);
        tvDay.setText(dateStr[1]);
        tvWeek.setText(dateStr[2]);

        requestWeather();
    }

    /**
     * Month and day are zero-padded to two digits; Calendar.MONTH starts at 0, so March gives 2+1
     * = 3, shown as 03, and day 7 becomes 07.
     */
    private String[] getDate() {
        Calendar calendar = Calendar.getInstance();

        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        month = month.length() == 1 ? "0" + month : month;
        day = day.length() == 1 ? "0" + day : day;

        String[] weeks_zh = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        String[] weeks_zh_en = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        String week = null;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes both
        // arrays; Wednesday, 4, gives index 3.
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        String language = Locale.getDefault().getLanguage();
        // Chinese locales get the Chinese names, while English and every other language get the
        // English ones.
        if (TextUtils.equals(Locale.ENGLISH.getLanguage(), language)) {
            week = weeks_zh_en[weekIndex];
        } else if (TextUtils.equals(Locale.CHINESE.getLanguage(), language)) {
            week = weeks_zh[weekIndex];
        } else {
            week = weeks_zh_en[weekIndex];
        }
        // The weekday is prefixed with a slash and a space.
        return new String[]{month, day, "/ " + week};
    }

    private void bindWeatherData(WeatherData weatherData) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // An empty or missing city hides the whole location container.
        if (!TextUtils.isEmpty(weatherData.getCity())) {
            llLocationContainer.setVisibility(View.VISIBLE);
            tvLocation.setText(weatherData.getCity());
        } else {
            llLocationContainer.setVisibility(View.GONE);
        }

        WeatherData.WeatherCondition weatherCondition = weatherData.getWeatherCondition();
        // Without a condition, the weather text is left as it was.
        if (weatherCondition == null) {
            return;
        }

        String conditionTxt;
        // Hours 7 to 17 use the day condition, and hours 18 to 6 use the night one.
        if (hour > 6 && hour < 18) {
            conditionTxt = weatherCondition.getDayConCondition();
        } else {
            conditionTxt = weatherCondition.getNightCondition();
        }
        StringBuilder strWeather = new StringBuilder(conditionTxt);
        String max = weatherData.getTmp().getMax();
        // Shows the condition text, a space, the maximum temperature and a Celsius sign.
        strWeather.append(" ")
                .append(max)
                .append("℃");
        tvWeather.setText(strWeather.toString());
    }

    private void requestWeather() {
        MXRequestCallBack requestCallBack = new MXRequestCallBack(getContext(), false, null, null) {
            @Override
            public void onSuccess(String s) {
                // An empty body is ignored, leaving any earlier weather in place.
                if (!TextUtils.isEmpty(s)) {
                    WeatherData weatherData = JSON.parseObject(s, WeatherData.class);
                    bindWeatherData(weatherData);
                }
            }
        };
        // Plain GET with no parameters to the app center weather endpoint.
        MXAPI.getInstance(getContext())
                .invokeRequest(MXMethod.GET.getMethod(), "https://www.portal-host.example".concat(MXInterface.APP_CENTER_WEATHER.getInsType()),
                        null, null, null, requestCallBack);
    }
}
