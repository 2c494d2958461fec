/*
 * Builds the "create activity" post screen on top of the shared new-message screen. It inflates an
 * extra form (theme, location, content, and start, end and sign-up deadline rows) into the
 * parent's plugin area. Each picked time is kept twice: as a minute-level string for order checks
 * and as an ISO-8601 string for sending. On commit it chooses the target group and starts the
 * attachment upload. When the upload succeeds, the activity is sent through the service with the
 * dates, attachments, topics and forwarding flag, and the first created message is returned to the
 * caller before the screen closes.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.gt.xutil.tip.ToastUtils.ToastType;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.view.wheel.WheelUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新建活动页
 */
public class NewMessageActionActivity extends NewMessageActivity implements AtpersonListener {
    /**
     * Stays -1 until commitReady sets it from the selected or default group; uploadAttachSuccess
     * sends this value as the activity's group.
     */
    private int       groupID = -1;
    EditText          action_theme;
    EditText          action_location;
    EditText          action_content;
    TextView          action_start;
    TextView          action_end;
    TextView          action_confirm;
    /**
     * 活动开始时间
     */
    String            action_start_date;
    /**
     * Set only inside the start-time picker callback; checkElements tests this ISO field for
     * emptiness, while checkTime parses the plain action_start_date instead.
     */
    String            iso8601_action_start_date;
    /**
     * 活动结束时间
     */
    String            action_end_date;
    String            iso8601_action_end_date;
    /**
     * 活动报名截至时间
     */
    String            action_confirm_date;
    String            iso8601_action_confirm_date;

    /**
     * Mirrors the allow-share switch and defaults to true, so an untouched switch still sends the
     * activity as forwardable.
     */
    private boolean   forwardable          = true;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // This title is replaced at the end of onCreate by the fixed create-activity title.
        titeName.setText( title );
        leftButton.setVisibility( View.VISIBLE );
        rightButton.setVisibility( View.VISIBLE );
        rightButton.setText( R.string.mx_send );
        RelativeLayout plugin = (RelativeLayout) baseView.findViewById( R.id.plugin );
        // Inflated with a null parent and then added to plugin; with a null root, the layout's
        // root layout_ attributes are not applied.
        View sub_action = LayoutInflater.from( this ).inflate( R.layout.mx_new_message_sub_action, null );
        plugin.addView( sub_action );
        action_theme = (EditText) findViewById( R.id.action_theme );
        action_location = (EditText) findViewById( R.id.action_location );
        action_content = (EditText) findViewById( R.id.action_content );
        View action_start_item = sub_action.findViewById( R.id.action_start_item );
        action_start = (TextView) action_start_item.findViewById( R.id.action_start );
        View action_end_item = sub_action.findViewById( R.id.action_end_item );
        action_end = (TextView) action_end_item.findViewById( R.id.action_end );
        View action_confirm_item = sub_action.findViewById( R.id.action_confirm_item );
        action_confirm = (TextView) action_confirm_item.findViewById( R.id.action_confirm );
        
        // The switch state is not read at send time; only its change events copy the value into
        // forwardable.
        MXThemeSwitch switchMxAllowShare = (MXThemeSwitch) findViewById( R.id.switch_mx_allow_share );
		switchMxAllowShare.setOnCheckedChangeListener( new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
				forwardable = isChecked;
				
			}
		} );
        
        action_start_item.setOnClickListener( onclickListener ); // 活动开始时间点击事件
        action_end_item.setOnClickListener( onclickListener ); // 活动结束时间点击事件
        action_confirm_item.setOnClickListener( onclickListener ); // 活动截止时间点击事件
        // Registers this screen so that onAtPerson receives the people picked in the parent's
        // at-person flow.
        super.registerAtPersonListener( this );
        new_message_bottombar.hideAtButton();
        titeName.setText( R.string.mx_top_right_circle_message_create_activity );
    }

    /**
     * 点击事件
     */
    OnClickListener onclickListener = new OnClickListener() {

                                        @SuppressWarnings( "deprecation" )
                                        @Override
                                        public void onClick( View v ) {
                                            // All three rows open the same date-hour wheel; only
                                            // the label and the field pair written in the callback
                                            // differ.
                                            int id = v.getId();
                                            if ( id == R.id.action_start_item ) {// 开始时间点击
                                                    WheelUtils.showDateHourWheel( NewMessageActionActivity.this,
                                                            new OnClickListener() {

                                                                @Override
                                                                public void onClick( View v ) {
                                                                    // The wheel hands back the chosen time as the
                                                                    // clicked view's tag, which this code treats as a
                                                                    // String.
                                                                    String date = (String) v.getTag();
                                                                    action_start.setText( date );
                                                                    // The label shows the wheel's text unchanged, while
                                                                    // the stored value first passes through
                                                                    // WheelUtils.replaceToday; checkTime later parses
                                                                    // that stored value.
                                                                    String replaceResult = WheelUtils.replaceToday( NewMessageActionActivity.this, date );
                                                                    action_start_date = replaceResult;
                                                                    // The stored value has minute precision, so ":00" is
                                                                    // appended to fit the seconds pattern used for the
                                                                    // ISO-8601 conversion; for example, "hh:mm" becomes
                                                                    // "hh:mm:00".
                                                                    iso8601_action_start_date = SystemDateUtils.dateStringToiso8601( getString( R.string.mx_date_format_y_m_d_h_m_s ), action_start_date + ":00" );
                                                                }
                                                            }, null );
                                            } else if ( id == R.id.action_end_item ) {// 结束时间点击
                                                    WheelUtils.showDateHourWheel( NewMessageActionActivity.this,
                                                            new OnClickListener() {

                                                                @Override
                                                                public void onClick( View v ) {
                                                                    String date = (String) v.getTag();
                                                                    action_end.setText( date );
                                                                    String replaceResult = WheelUtils.replaceToday( NewMessageActionActivity.this, date );
                                                                    action_end_date = replaceResult;
                                                                    iso8601_action_end_date = SystemDateUtils.dateStringToiso8601( getString( R.string.mx_date_format_y_m_d_h_m_s ), action_end_date + ":00" );
                                                                }
                                                            }, null );
                                            } else if ( id == R.id.action_confirm_item ) {// 活动截至点击
                                                    WheelUtils.showDateHourWheel( NewMessageActionActivity.this,
                                                            new OnClickListener() {

                                                                @Override
                                                                public void onClick( View v ) {
                                                                    String date = (String) v.getTag();
                                                                    action_confirm.setText( date );
                                                                    String replaceResult = WheelUtils.replaceToday( NewMessageActionActivity.this, date );
                                                                    action_confirm_date = replaceResult;
                                                                    iso8601_action_confirm_date = SystemDateUtils.dateStringToiso8601( getString( R.string.mx_date_format_y_m_d_h_m_s ), action_confirm_date + ":00" );
                                                                }
                                                            }, null );
                                            }
                                        }
                                    };

    @Override
    public void commit() {
        // Only prepares the group and starts the upload; the actual send happens later in
        // uploadAttachSuccess.
        commitReady();
    }

    /**
     * 提交前的准备工作
     */
    protected void commitReady() {
        // The user's pick is used only when the screen requires a group choice and one was made;
        // otherwise the parent's defaultGroupID is used.
        if ( isNeedGroupSelected && selectedGroup != null ) {
            groupID = selectedGroup.getId();
        } else {
            groupID = defaultGroupID;
        }
        uploadAttach( false );
    }

    /**
     * 检查填写及活动时间
     */
    @Override
    protected boolean checkElementsOrTime() {
        // The && short-circuits, so checkTime runs only after every required field and all three
        // ISO dates are present.
        return this.checkElements() && checkTime(); // 活动必填项
    }

    /**
     * 检查必填项
     */
    private boolean checkElements() {
        // Validation stops at the first gap with one error toast, checked in this order: theme,
        // start, end, deadline, location.
        String theme = action_theme.getText().toString(); // 活动主题
        if ( theme == null || theme.trim().length() == 0 ) {
            ToastUtils.toast( R.string.mx_toast_activity_subject_input, ToastType.ERROR );
            return false;
        }
        if ( iso8601_action_start_date == null || iso8601_action_start_date.trim().length() == 0 ) {
            ToastUtils.toast( R.string.mx_toast_activity_start_time_select, ToastType.ERROR );
            return false;
        }
        if ( iso8601_action_end_date == null || iso8601_action_end_date.trim().length() == 0 ) {
            ToastUtils.toast( R.string.mx_toast_activity_end_time_select, ToastType.ERROR );
            return false;
        }
        if ( iso8601_action_confirm_date == null || iso8601_action_confirm_date.trim().length() == 0 ) {
            ToastUtils.toast( R.string.mx_toast_activity_stop_time_select, ToastType.ERROR );
            return false;
        }

        String location = action_location.getText().toString(); // 活动地点
        if ( location == null || location.trim().length() == 0 ) {
            ToastUtils.toast( R.string.mx_toast_activity_address_input, ToastType.ERROR );
            return false;
        }
        return true;
    }

    /**
     * 日期检查
     */
    private boolean checkTime() {
        // Uses the minute-level pattern because the plain date fields have no seconds.
        SimpleDateFormat sdf = new SimpleDateFormat( getString( R.string.mx_date_format_y_m_d_h_m ) );
        try {
            // The start must be strictly before the end; the same start and end, such as 10:00 and
            // 10:00, is rejected like a reversed pair.
            if ( sdf.parse( action_start_date ).after( sdf.parse( action_end_date ) ) || sdf.parse( action_start_date ).equals( sdf.parse( action_end_date ) ) ) {
                ToastUtils.toast( getResources().getString( R.string.mx_toast_start_time_late_than_end_time_warnning ), ToastType.ERROR );
                return false;
            }
            // The sign-up deadline may equal the start but not fall after it; the deadline is
            // never compared with the end.
            if ( sdf.parse( action_confirm_date ).after( sdf.parse( action_start_date ) ) ) {
                ToastUtils.toast( getResources().getString( R.string.mx_toast_stop_time_late_than_start_time_warnning ), ToastType.ERROR );
                return false;
            }

        } catch ( ParseException e ) {
            // A parse failure shows no toast; it is only logged, and submission is blocked.
            MXLog.e( getClass().getSimpleName(), e.getMessage(), e );
            return false;
        }
        return true;
    }

    /**
     * 交由父类处理附件上传成功
     */
    public void formatUploadAttach( ArrayList<String> listsAttachement ) {


        // Calls the parent's implementation directly, because calling this class's override would
        // recurse back into uploadAttachSuccess.
        super.uploadAttachSuccess( listsAttachement );
    }

    @Override
	public void uploadAttachSuccess( final ArrayList<String> listsAttachement ) {
    	
    	// Taken before the request so the success callback can report how long the send took.
    	final long beforeTime = System.currentTimeMillis();
    	
		// Lets the parent handle the uploaded attachments before the activity itself is sent.
		formatUploadAttach( listsAttachement );
		String content = action_content.getText().toString();
		String theme = action_theme.getText().toString(); // 活动主题
		String location = action_location.getText().toString(); // 活动地点
		// Uses the groupID set in commitReady, the ISO strings set by the pickers, and the
		// parent's selectedTopics; the callback is built with a progress dialog title and message.
		service.createActivityMessage( groupID, theme, location, content, iso8601_action_start_date, iso8601_action_end_date, iso8601_action_confirm_date, listsAttachement, selectedTopics, forwardable,
				new WBViewCallBack( NewMessageActionActivity.this, true, getResources().getString( R.string.mx_warning_dialog_title ), getResources().getString( R.string.mx_warning_dialog_in_progress ) ) {
			
					@Override
					public void success( Object result ) {
						
						long afterTime = System.currentTimeMillis();
						
						HashMap<String, String> eventMark = new HashMap<String, String>();
						
						// Reports the send duration, computed from the two timestamps by
						// SystemDateUtils.msecDiffer, under a fixed event name with an empty
						// attribute map.
						MXKit.getInstance().callBackCountDurationEvent( context, "mx_circles_event_send", eventMark, SystemDateUtils.msecDiffer( afterTime, beforeTime ) );
						ToastUtils.toast( R.string.mx_message_create_complete_toast_action, ToastType.SUCCESS );
						storeSelectedGroup();
						Intent data = new Intent();
						// Expects the result to be a list and returns only its first element, as a
						// Serializable extra under "messagePO".
						data.putExtra( "messagePO", (Serializable) ( (ArrayList) result ).get( 0 ) );
						setResult( Activity.RESULT_OK, data );
						// The result is set before finish so the caller receives RESULT_OK with
						// the message; updateFileComplete still runs after finish is called.
						finish();
						updateFileComplete();
					}
					
					@Override
					public void failure( MXError error ) {
						// No extra handling on failure; the base callback's behaviour applies and
						// the screen stays open.
						super.failure( error );
					}
				} );
	}

    @Override
    public void onAtPerson( List<WBPersonPO> persons ) {
        // Inserts the picked people into the content field, the only text field that receives
        // mentions.
        handleAtPersons( action_content, persons );
    }
}
