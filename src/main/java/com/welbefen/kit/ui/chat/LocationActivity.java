/*
 * Runs a place picker made of a map view, a paged list of nearby places and a keyword search list,
 * all supplied through the chat manager's location map adapter listener. onCreate binds the views,
 * gets the map adapter and registers a refresh listener. That listener's callbacks fill the nearby
 * list, the search list and the current selection fields (name, address, image, latitude,
 * longitude). Row taps, search picks and load-more only pass coordinates or page numbers to the
 * manager's item click listener, and new results come back through the refresh callbacks. Send
 * either passes the chosen name and address to the manager's select-location listener, when opened
 * with the JS extra, or takes a map screenshot and returns every selection field to the caller as
 * a result intent.
 */
package com.welbefen.kit.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXLocationData;
import com.welbefen.kit.internal.common.bean.LocationInfo;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationActivity extends RootActivity implements View.OnClickListener, IXListViewListener {
    private TextView cancel;

    private TextView send;

    private InputMethodManager inputManager;

    private XListView listView = null;

    public Boolean isRefreshList = true;

    private Boolean isFirstLoc = true;

    // data models of the map
    private List<MXLocationData> datas = new ArrayList<MXLocationData>();

    /**
     * Backing list of the search results; each search result replaces its contents.
     */
    private List<MXLocationData> inputListDatas = new ArrayList<MXLocationData>();

    private ChatManager.LocationMessageAdapter adapter;

    /**
     * Last page asked of the manager. It is reset to 1 when a page-1 result arrives and is raised
     * by one before each load-more request.
     */
    private int pageNumber = 1;

    private LocationListAdapter listAdapter;

    private List<MXLocationData> newDatas = new ArrayList<MXLocationData>();

    /**
     * Current selection, read by the send button. It is taken from row 0 on a page-1 refresh or
     * from a tapped row, and the address falls back to the name when it is empty.
     */
    private String locationName, locationAddress, imagebase64;

    private List<MXLocationData> adapterList = new ArrayList<MXLocationData>();

    private double latitude, longitude;

    private View mapView;

    private ImageView shadow;

    private RelativeLayout title, searchInput;

    private LinearLayout searchButton;

    private FrameLayout map_Container;

    private ProgressBar progressBar, sendingBar;

    // to search
    private ListView inputList;

    private InputListAdapter inputListAdapter;

    private MXVariableEditText inputKeyWords;

    private ImageView removeButton;

    private MXVariableTextView searchCancel;

    private LinearLayout locationMap;

    private ChatManager chatManager;

    /**
     * Set from the start_location_from_js extra. When true, send returns only name and address
     * through the manager's listener instead of a result intent.
     */
    private boolean openByJs;

    /**
     * Holds the outcome of the last beforeAdapterRefreshed call: true when it reported loading
     * ended. Only then does cancel in JS mode report a positioning failure.
     */
    private boolean getLocationFailed;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_map_location_activity);
        // initView must run first, because it assigns chatManager and every view that
        // handleLocationData and HandleInputData use.
        initView();
        handleLocationData(savedInstanceState);
        HandleInputData();
        if (adapter != null) {
            // Reached only when a map adapter was obtained; the map lifecycle calls in onResume,
            // onPause, onSaveInstanceState and onDestroy are passed on under the same null check.
            adapter.onMapCreate();
        }
    }

    /**
     * get and update location by interface LocationMessageAdapter implements.
     * 
     * @param savedInstanceState
     */
    private void handleLocationData( final Bundle savedInstanceState ) {
        // With no listener registered, the map, the refresh callbacks and the list stay unset and
        // adapter stays null.
        if (chatManager.getLocationMapAdapterLisener() == null) {
            return;
        }
        if (chatManager.getLocationMapAdapterLisener() != null) {
            adapter = chatManager.getLocationMapAdapterLisener().getAdapter();
        }
        mapView = adapter.getMapView(LocationActivity.this, savedInstanceState, null);
        map_Container.addView(mapView);
        // These callbacks are the only place that fills the two lists and the selection fields.
        chatManager.setOnMapAdapterRefreshListener(new ChatManager.OnMapAdapterRefreshListener() {

            @Override
            public void beforeAdapterRefreshed( boolean isLoading ) {
                // While loading, the list is hidden and send is disabled. When loading ends, both
                // come back and the failure flag used by the JS cancel path is set.
                if (isLoading) {
                    getLocationFailed = false;
                    progressBar.setVisibility(View.VISIBLE);
                    send.setClickable(false);
                    listView.setVisibility(View.GONE);
                } else {
                    getLocationFailed = true;
                    progressBar.setVisibility(View.GONE);
                    send.setClickable(true);
                    listView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAdapterRefreshed( List<MXLocationData> mapDatas, int currentPage ) {
                listView.setVisibility(View.VISIBLE);
                // Page 1 (or lower) replaces the data and builds a fresh adapter, which resets the
                // check mark to row 0, and a new spot's load-more asks its page 2. Later pages
                // append to the same datas list the existing adapter already holds.
                if (currentPage <= 1) {
                    datas.clear();
                    pageNumber = 1;
                }
                // Ends the list footer's loading state before the new rows are added.
                listView.stopLoadMore();
                datas.addAll(mapDatas);
                if (currentPage <= 1) {
                    listAdapter = new LocationListAdapter(LocationActivity.this, datas);
                    listView.setAdapter(listAdapter);
                }
                listAdapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                // On page 1 the first entry becomes the default selection, matching the fresh
                // adapter's check mark on row 0, and send is enabled only once there is something
                // to send; a later page keeps the row the user checked.
                if (currentPage <= 1 && datas != null && datas.size() != 0) {
                    locationName = datas.get(0).getMXLocationName();
                    locationAddress = datas.get(0).getMXLocationAddress();
                    if (TextUtils.isEmpty(locationAddress)) {
                        locationAddress = locationName;
                    }
                    imagebase64 = datas.get(0).getMXLocationImage();
                    latitude = datas.get(0).getMXLatitude();
                    longitude = datas.get(0).getMXLongitide();
                    send.setClickable(true);
                }
                // The listener is set again on each refresh. It reads the fields datas and
                // listAdapter rather than copies, so it always works on the current list.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                        // The list's position counts its header row; the place is the row's entry.
                        position -= listView.getHeaderViewsCount();
                        // A position one past the last entry, for example 10 with 10 entries, is a
                        // row after the data, so it is ignored.
                        if (position == datas.size())
                            return;
                        if (listAdapter == null)
                            return;
                        listAdapter.setShowMap(new HashMap<Integer, Boolean>());
                        // The check mark moves by swapping in a one-key map: after a tap on row 3
                        // only key 3 is true, so getView shows the check image on row 3 alone.
                        HashMap<Integer, Boolean> showMap = new HashMap<Integer, Boolean>();
                        showMap.put(position, true);
                        listAdapter.setShowMap(showMap);
                        listAdapter.notifyDataSetChanged();
                        locationName = datas.get(position).getMXLocationName();
                        locationAddress = datas.get(position).getMXLocationAddress();
                        if (TextUtils.isEmpty(locationAddress)) {
                            locationAddress = locationName;
                        }
                        imagebase64 = datas.get(position).getMXLocationImage();
                        latitude = datas.get(position).getMXLatitude();
                        longitude = datas.get(position).getMXLongitide();
                        // A list tap passes its coordinates with false; a search pick passes true.
                        ChatManager.OnMapListItemClickListener onMapListItemClickListener = chatManager.getMapListItemClickListener();
                        if (onMapListItemClickListener != null)
                            onMapListItemClickListener.onMapItemClick(datas.get(position).getMXLatitude(), datas.get(position).getMXLongitide(), false);
                    }
                });
            }

            @Override
            public void onInputAdapterRefreshed( List<MXLocationData> mapDatas ) {
                inputListDatas.clear();
                inputListDatas.addAll(mapDatas);
                inputList.setVisibility(View.VISIBLE);
                // A new adapter is built for each search result.
                inputListAdapter = new InputListAdapter(LocationActivity.this, inputListDatas);
                inputList.setAdapter(inputListAdapter);
                // sendingBar also serves as the search spinner; the text watcher shows it while a
                // query is running.
                sendingBar.setVisibility(View.GONE);
                inputListAdapter.notifyDataSetChanged();
                inputList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                        // A search pick is ignored until the nearby list has received its first
                        // page.
                        if (listAdapter == null)
                            return;
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        inputList.setVisibility(View.GONE);
                        locationMap.setVisibility(View.VISIBLE);
                        // Clearing the text fires the watcher with empty text, which hides the
                        // remove icon and the spinner without starting a query.
                        inputKeyWords.setText("");
                        shadow.setVisibility(View.GONE);
                        searchInput.setVisibility(View.GONE);
                        searchButton.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        ChatManager.OnMapListItemClickListener onMapListItemClickListener = chatManager.getMapListItemClickListener();
                        if (onMapListItemClickListener != null) {
                            // This only passes coordinates on. The selection fields change only
                            // when onAdapterRefreshed later delivers a page-1 list.
                            onMapListItemClickListener.onMapItemClick(inputListDatas.get(position).getMXLatitude(), inputListDatas.get(position).getMXLongitide(), true);
                            listAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }

        });
    }

    /**
     * init views and listeners
     */
    private void initView() {
        listView = (XListView) findViewById(R.id.list);
        // Only load-more paging is enabled; pull-to-refresh is off, matching the empty onRefresh.
        listView.setPullRefreshEnable(false);
        listView.setHasMore(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(LocationActivity.this);
        cancel = (TextView) findViewById(R.id.cancel);
        send = (TextView) findViewById(R.id.send);
        searchInput = (RelativeLayout) findViewById(R.id.input_keyword);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        title = (RelativeLayout) findViewById(R.id.title_bar);
        shadow = (ImageView) findViewById(R.id.shadow);
        locationMap = (LinearLayout) findViewById(R.id.location_map);
        searchButton = (LinearLayout) findViewById(R.id.search_btn);
        inputList = (ListView) findViewById(R.id.input_list);
        inputKeyWords = (MXVariableEditText) findViewById(R.id.search_input);
        searchCancel = (MXVariableTextView) findViewById(R.id.cancel_btn);
        removeButton = (ImageView) findViewById(R.id.remove_icon);
        sendingBar = (ProgressBar) findViewById(R.id.sending_bar);
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchCancel.setOnClickListener(this);
        map_Container = (FrameLayout) findViewById(R.id.map);
        cancel.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        send.setOnClickListener(this);
        // Send stays disabled until a refresh reports loading ended or a page-1 result supplies a
        // default selection.
        send.setClickable(false);
        removeButton.setOnClickListener(this);
        shadow.setOnClickListener(this);
        chatManager = MXUIEngine.getInstance().getChatManager();
        openByJs = getIntent().getBooleanExtra("start_location_from_js", false);
        if (openByJs) {
            // In JS mode the send button reads as a confirm label, since nothing is sent to a
            // conversation.
            send.setText(getString(R.string.mx_ok));
        }
    }

    /**
     * input filter
     */
    private void HandleInputData() {
        inputKeyWords.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // Whitespace-only text counts as empty and sends no query. Any other change swaps
                // the map for the result list and passes the untrimmed text to the map adapter.
                if (s.toString().trim().length() == 0) {
                    removeButton.setVisibility(View.GONE);
                    sendingBar.setVisibility(View.GONE);
                } else {
                    sendingBar.setVisibility(View.VISIBLE);
                    removeButton.setVisibility(View.VISIBLE);
                    shadow.setVisibility(View.GONE);
                    inputList.setVisibility(View.VISIBLE);
                    locationMap.setVisibility(View.GONE);
                    if (adapter != null)
                        adapter.onInputDataChange(s.toString());
                }

            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void afterTextChanged( Editable s ) {
            }
        });
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled, and false only
     * when both are off.
     */
    public static final boolean isOPen( Context context ) {
        // judge the current status of gps and
        // network,they opened then get the location;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsEnabled || networkEnabled)
            return true;

        return false;

    }

    /**
     * jump to the setting window to open gps(Location services)
     */
    public final void openGPS() {
        Intent GPSIntent = new Intent();
        // Opens the system location-source settings screen with request code 0.
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(GPSIntent, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onMapDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onMapResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.onMapPause();
        }
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            adapter.onMapSaveInstance(outState);
        }

    }

    // add return click function to return location data.
    @Override
    public void onClick( View v ) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (openByJs) {
                // The failure is reported only in JS mode, and only when the last loading callback
                // said loading had ended.
                if (getLocationFailed) {
                    ChatManager chatManager = MXUIEngine.getInstance().getChatManager();
                    chatManager.getOnArbitrarilySelectLocationListener().onPositioningFailure();
                }
            }
            finish();
        } else if (id == R.id.send) {
            if (openByJs) {
                // The JS caller receives only name and address; the coordinates and image stay
                // behind.
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setLocationAddress(locationAddress);
                locationInfo.setLocationName(locationName);
                MXLog.log("web_error", "[LocationActivity] select location info is {}", locationInfo.toString());
                ChatManager chatManager = MXUIEngine.getInstance().getChatManager();
                chatManager.getOnArbitrarilySelectLocationListener().onSelectLocation(locationInfo);
                finish();
                return;
            }
            final Intent intent = new Intent(this, ConversationActivity.class);
            sendingBar.setVisibility(View.VISIBLE);
            // The result is set inside the screenshot callback, so the activity closes only once
            // the map adapter delivers the image.
            adapter.getScreenShot(new ChatManager.LocationMessageScreenShotListener() {

                @Override
                public void onFinish( String imageBase64String ) {
                    // The image sent is this fresh screenshot, not the imagebase64 field taken
                    // from the list entry.
                    intent.putExtra("amap_location_image", imageBase64String);
                    intent.putExtra("amap_location_title", locationName);
                    intent.putExtra("amap_location_small_title", locationAddress);
                    intent.putExtra("amap_location_latitude", latitude);
                    intent.putExtra("amap_location_longitude", longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                    sendingBar.setVisibility(View.GONE);
                }
            });
        } else if (id == R.id.search_btn) {
            showSearchLayout();
        } else if (id == R.id.cancel_btn) {
            hideSearchLayout(v);
        } else if (id == R.id.remove_icon) {
            // Clearing the text makes the watcher hide the remove icon and the spinner.
            inputKeyWords.setText("");
        } else if (id == R.id.shadow) {
            // Tapping the dimming shadow closes search the same way as the cancel button.
            hideSearchLayout(v);
        }
    }

    /** show search input area */
    private void showSearchLayout() {
        searchButton.setVisibility(View.GONE);
        searchInput.setVisibility(View.VISIBLE);
        shadow.setVisibility(View.VISIBLE);
        shadow.setClickable(true);
        inputKeyWords.requestFocus();
        // SHOW_FORCED opens the keyboard straight away on the focused search field.
        inputManager.showSoftInput(inputKeyWords, InputMethodManager.SHOW_FORCED);
    }

    /** hide the search layout and return map */
    private void hideSearchLayout( View v ) {
        searchButton.setVisibility(View.VISIBLE);
        // Restores every view the search flow may have hidden, including the map view added in
        // handleLocationData.
        map_Container.setVisibility(View.VISIBLE);
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
        }
        listView.setVisibility(View.VISIBLE);
        inputKeyWords.setText("");
        searchInput.setPressed(false);
        locationMap.setVisibility(View.VISIBLE);
        searchInput.setVisibility(View.GONE);
        shadow.setVisibility(View.GONE);
        inputList.setVisibility(View.GONE);
        // The keyboard is closed through the window token of the tapped view, either the cancel
        // button or the shadow.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // pageNumber is raised before the request, so right after a page-1 result the first
        // load-more asks for page 2. That page arrives through onAdapterRefreshed with currentPage
        // above 1 and is appended.
        pageNumber++;
        ChatManager.OnMapListItemClickListener onMapListItemClickListener = chatManager.getMapListItemClickListener();
        if (onMapListItemClickListener != null)
            onMapListItemClickListener.onPageNumerChangeListener(pageNumber);
    }
}
