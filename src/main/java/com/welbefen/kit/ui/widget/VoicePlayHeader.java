/*
 * A horizontal header that inflates voice_play_header into itself and forwards clicks on its icon
 * to the listener given to setOnVoicePlay. setImageViewPlaying starts a frame animation on that
 * icon, built either from skin-package drawables described by a stored config string or from the
 * built-in audio_webview_play drawable. setImageViewStop stops whichever animation was started
 * last and shows a given image. The constructor runs parseStyle before init because init reads the
 * margin that parseStyle fills in.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gt.base.utils.UiUtil;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.welbefen.kit.R;

public class VoicePlayHeader extends LinearLayout {
/**
 * Holds the animation most recently started by setImageViewPlaying, so setImageViewStop can stop
 * it.
 */
AnimationDrawable animationDrawable;
  public VoicePlayHeader(Context context) {
    this(context, null);
  }

  public VoicePlayHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VoicePlayHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    parseStyle(context, attrs);
    setOrientation(HORIZONTAL);
    // mContext is assigned within the call so setImageViewPlaying can load skin drawables later.
    init(mContext = context);
  }

  private ImageView rightClose;
  private Context mContext;
  private View.OnClickListener mOnVoicePlay;

  private void init(Context context) {
    View v = View.inflate(context, R.layout.voice_play_header, this);
    // When attrs is null, parseStyle returns early and the field stays 0, so this branch still
    // runs with a zero margin. It is skipped only when the attribute is absent and getDimension
    // returns -1.
    if (rightVoiceMargin > -1) {
      // View.inflate with a non-null root returns that root, so v is this header: wrap-content
      // width, 44dp tall, and the attribute as its right margin.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtil.dp2px(44.0F));
      layoutParams.rightMargin = (int) rightVoiceMargin;
      v.setLayoutParams(layoutParams);
    }
    rightClose = (ImageView) findViewById(R.id.small_exit_icon);
    // The wrapper reads mOnVoicePlay at click time, so a listener set after construction still
    // takes effect, and clicks with none set are ignored.
    rightClose.setOnClickListener(v1 -> {
      if (mOnVoicePlay != null) {
        mOnVoicePlay.onClick(v1);
      }
    });
  }

  private float rightVoiceMargin;

  public void parseStyle(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceBtn);
    if (typedArray != null) {
      // getDimension converts the attribute to pixels; -1 marks it as missing.
      rightVoiceMargin = typedArray.getDimension(R.styleable.VoiceBtn_rightVoiceMargin, -1);
      // TypedArray must be recycled after use; it is only read before this call.
      typedArray.recycle();
    }
  }


  public void setOnVoicePlay(View.OnClickListener onVoicePlay) {
    mOnVoicePlay = onVoicePlay;
  }

  public void setImageViewPlaying() {
    // skin config "<prefix>/<frame count>/<total seconds>" selects frames from the skin package
    String miniWidgetVoice = (String) MMKVUtils.decode(VariableConfig.navBar_wave_audio_player, "");
    // With no stored config (the default is an empty string), the built-in animation below is used
    // instead of skin frames.
    if (!TextUtils.isEmpty(miniWidgetVoice)) {
      String[] split = miniWidgetVoice.split("/");
      if (split.length>0) {
        // All fifteen skin frames, 0 through 14, must exist. If any is missing, nothing happens:
        // the icon keeps its image and animationDrawable is not replaced.
        if (ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_0")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_1")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_2")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_3")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_4")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_5")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_6")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_7")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_8")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_9")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_10")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_11")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_12")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_13")!=null
            &&ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_14")!=null
        ){
          // The second part is the frame count, and frames 0 through size-1 are added. The first
          // part is not read here.
          int size = Integer.parseInt(split[1]);
          animationDrawable = new AnimationDrawable();
          Float totalTimeMicrotime = Float.parseFloat(split[2]);
          // Seconds become milliseconds and are split evenly per frame. For example, parts "10"
          // and "1.5" give 1500 ms, so each of 10 frames lasts 150 ms, truncated to an int.
          totalTimeMicrotime = totalTimeMicrotime * 1000;
          for (int i = 0; i < size; i++) {
            animationDrawable.addFrame(ZipSDCardLoader.getDrawable(mContext, "gt_navBar_wave_audio_player_" + i), (int) (totalTimeMicrotime / size));
          }
          rightClose.setImageDrawable(animationDrawable);
          animationDrawable.start();
        }
      }
    } else {
      rightClose.setImageResource(R.drawable.audio_webview_play);
      // The cast requires audio_webview_play to be an animation-list drawable.
      animationDrawable = (AnimationDrawable) rightClose.getDrawable();
      animationDrawable.start();
    }
  }

  /**
   * The argument goes to setImageResource, so it must be a drawable resource id. stop() runs only
   * if an animation was started; the field keeps the stopped animation.
   */
  public void setImageViewStop(int stringId) {
    if (animationDrawable != null)
      animationDrawable.stop();
    rightClose.setImageResource(stringId);
  }
}
