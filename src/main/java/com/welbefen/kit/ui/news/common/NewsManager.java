/*
 * Holds the references shared by the news screen: the news activity, a header view and a
 * domain-name text view. It also holds five listener slots, each with a getter and a setter. Each
 * slot keeps one listener, and setting a slot replaces the previous one. Components register
 * callbacks here, and other code fetches a listener and invokes it. switchNetwork is the only
 * method that dispatches by itself, and it does nothing while no network listener is set.
 */
package com.welbefen.kit.ui.news.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.ui.news.activity.MXNewsActivity;

public class NewsManager {

    private MXNewsActivity mNewsActivity;

    private View headerView;

    private TextView domainNameView;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public TextView getDomainNameView() {
        return domainNameView;
    }

    public void setDomainNameView(TextView domainNameView) {
        this.domainNameView = domainNameView;
    }

    public MXNewsActivity getmNewsActivity() {
        return mNewsActivity;
    }

    public void setmNewsActivity(MXNewsActivity mNewsActivity) {
        this.mNewsActivity = mNewsActivity;
    }

    /**
     * Each listener field stays null until its setter is called, so callers that fetch one through
     * its getter must check for null before using it.
     */
    private HomeScreenBackListener backListener;

    private TitlePositionChangeListener positionChangeListener;

    private OnNewsRefreshListener RefreshListener;

    private OnNewsRefreshCompleListener refreshCompleListener;

    private NetworkSwitchListener networkSwitchListener;

    public HomeScreenBackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(HomeScreenBackListener backListener) {
        this.backListener = backListener;
    }

    public TitlePositionChangeListener getPositionChangeListener() {
        return positionChangeListener;
    }

    public void setPositionChangeListener(
            TitlePositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    public OnNewsRefreshListener getRefreshListener() {
        return RefreshListener;
    }

    public void setRefreshListener(OnNewsRefreshListener refreshListener) {
        RefreshListener = refreshListener;
    }

    public OnNewsRefreshCompleListener getRefreshCompleListener() {
        return refreshCompleListener;
    }

    public void setRefreshCompleListener(
            OnNewsRefreshCompleListener refreshCompleListener) {
        this.refreshCompleListener = refreshCompleListener;
    }

    public NetworkSwitchListener getNetworkSwitchListener() {
        return networkSwitchListener;
    }

    public void setNetworkSwitchListener(
            NetworkSwitchListener networkSwitchListener) {
        this.networkSwitchListener = networkSwitchListener;
    }

    /**
     * Forwards a network change to the registered listener, if any.
     */
    public void switchNetwork(int Network) {
        if (networkSwitchListener != null) {
            networkSwitchListener.switchNetwork(Network);
        }
    }

    /**
     * onBack receives a Context and returns a boolean to whoever invokes it.
     */
    public interface HomeScreenBackListener {
        public boolean onBack(Context context);
    }

    /**
     * One listener carries two callbacks, one for a refresh and one for loading more.
     */
    public interface OnNewsRefreshListener {
        public void onRefresh();

        public void onLoadMore();
    }

    /**
     * A separate callback signals that a refresh has finished.
     */
    public interface OnNewsRefreshCompleListener {
        public void onRefreshComplete();
    }

    /**
     * Reports a new position as an int.
     */
    public interface TitlePositionChangeListener {
        public void onChange(int position);
    }

    /**
     * Receives the same int that switchNetwork was given, unchanged.
     */
    public interface NetworkSwitchListener {
        public void switchNetwork(int Network);
    }
}
