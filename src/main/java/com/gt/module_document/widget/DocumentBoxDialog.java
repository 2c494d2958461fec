/*
 * Bottom-sheet dialog that lists the chosen files with their count and combined size, and sends
 * their paths out when the confirm tag is tapped. The constructor sums the sizes and checks the
 * limit before any view exists; onCreate then inflates the layout, sizes the list and wires the
 * adapter. Each delete tap goes through OnBottomViewInterface, after which the dialog recomputes
 * the totals, the limit flag and the list height from the same list, and closes once the list is
 * empty. The two height fields let a touch close the dialog after the list has shrunk.
 */
package com.gt.module_document.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.text.tags.GtTagsView;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.library_file_select.util.ZFileHelp;
import com.gt.library_file_select.util.ZFileUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_document.R;
import com.gt.module_document.helper.DocumentCheckHelper;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;

import java.util.List;

public class DocumentBoxDialog extends Dialog{

    private Context mContext;
    private RecyclerView mRecyclerView;
    private OnBottomViewInterface onBottomViewInterface;
    String strSize = "";
    /**
     * Recomputed from whole megabytes after every delete. When true, the confirm tap shows a toast
     * instead of posting the paths.
     */
    private boolean isOverSize;//是否超过设定的最大大小
    /**
     * The caller's list, which the adapter also reads directly. The dialog never removes entries
     * itself, so counts, sizes and height only change if the delete callback shrinks this list.
     */
    private List<ZFileBean> zifileBean;
    private TextView tv_dialog_title, tv_size;

   /**
    * Row height in dp and the most rows shown before the list scrolls; e.g. 3 files give 195dp,
    * and 8 files are capped at 65 × 5 = 325dp.
    */
   private int itemHeight = 65;
   private int maxItem = 5;

  /**
   * -999 means not yet measured; onTouchEvent ignores touches until setRecyclerViewHeight has run
   * once with isShowDialog true.
   */
  private int dialogHeight = -999;//第一次显示dialog的时候的高度
   private int temporaryHeight = -999;//每次改变的时候高度
    private FrameLayout ll_check_dialog_layout;
    private  GtTagsView gt_tag;

    public DocumentBoxDialog(Context context, List<ZFileBean> zNewFileBeanList) {
        super(context, R.style.ActionSheetDialogStyle);
        this.zifileBean = zNewFileBeanList;

        // Sizes are summed in bytes from getOriginaSize, but the limit check uses integer
        // megabytes, so 5.9 MB counts as 5 and passes a 5 MB limit.
        long fileSize = getFileSize(zifileBean);
        strSize = ZFileUtil.INSTANCE.getFileSize(fileSize);
        long dd = fileSize / 1024 / 1024;
        isOverSize = isOverSize(dd);


        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Pins the window to the bottom at full width with no decor padding; this is done in the
        // constructor, before onCreate runs.
        final Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.gravity = Gravity.BOTTOM;
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.y = 0;
            window.setAttributes(attrs);
            window.setWindowAnimations(-1);
        }
        this.mContext = context;
    }

    public OnBottomViewInterface getOnBottomViewInterface() {
        return onBottomViewInterface;
    }

    public void setOnBottomViewInterface(OnBottomViewInterface onBottomViewInterface) {
        this.onBottomViewInterface = onBottomViewInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_box_dialog);
        initView();
    }

    /**
     * Runs from onCreate after setContentView, so the findViewById lookups resolve.
     * onBottomViewInterface must be set before the dialog is shown, because its current value is
     * captured into the adapter here.
     */
    public void initView() {
        ll_check_dialog_layout = findViewById(R.id.ll_check_dialog_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_size = findViewById(R.id.tv_size);
        mRecyclerView.setItemAnimator(null);
        tv_size.setText(strSize);

        tv_dialog_title.setText("共" + zifileBean.size() + "文件");

        // Passing true makes dialogHeight record this first height as the baseline that
        // onTouchEvent compares against.
        setRecyclerViewHeight(true, zifileBean.size());

        gt_tag = findViewById(R.id.gt_tag);

        gt_tag.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag comes from the constructor or from the most recent delete.
                if (isOverSize){
                    ToastUtils.showText(String.format("文件上传最大支持%dM", DocumentCheckHelper.INSTANCE.getMaxSize()));
                    return;
                }



                // Paths are sent as a JSON array string on WEBCOMMON_CHOOSE_FILE; then the dialog
                // closes and GT_FILE_EVENT_CLOSE_PAGE is posted with 0.
                JSONArray jsonArray = new JSONArray();
                for (ZFileBean data : zifileBean) {
                    jsonArray.add(data.getFilePath());
                }

                GTEventBus.post("WEBCOMMON_CHOOSE_FILE", jsonArray.toJSONString());
                dismiss();

                GTEventBus.post("GT_FILE_EVENT_CLOSE_PAGE", 0);

            }
        });


        //传入显示的内容
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Receives the listener held at this moment; setting a new one later changes only the
        // dialog's field, not the adapter's copy.
        BottomDialogAdapter bottomDialogAdapter = new BottomDialogAdapter(onBottomViewInterface);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(bottomDialogAdapter);


    }


    /**
     * Height is itemHeight dp per row, up to maxItem rows, converted to pixels; a size of 0 gives
     * height 0. Every call updates temporaryHeight, and only isShowDialog true also stores the
     * result as dialogHeight.
     */
    private void setRecyclerViewHeight(boolean isShowDialog, int size) {
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        if (size > maxItem) {
            layoutParams.height = UiUtil.dp2px(itemHeight * maxItem);
        } else {
            layoutParams.height = UiUtil.dp2px(itemHeight * size);
        }

        if (isShowDialog) {
            //弹出dialog的时候给与第一次加载的时候显示的高度
            dialogHeight = layoutParams.height;
        }
        temporaryHeight = layoutParams.height;

        mRecyclerView.setLayoutParams(layoutParams);
    }


    //列表高度比首次显示时变小后，触摸即关闭
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Closes on touch only once a delete has made the list shorter than at first show, e.g. 3
        // files then 2: 195dp > 130dp. Going from 7 files down to 5 keeps the height at 325dp, so
        // touches still pass through.
        if (dialogHeight != -999) {
            if (dialogHeight > temporaryHeight) {
                dismiss();
            }
        }
        return super.onTouchEvent(event);

    }


    //已选文件列表适配器
    class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolder> {

        private OnBottomViewInterface onItemClickListener;

        public BottomDialogAdapter(OnBottomViewInterface onItemClickListener) {
            this.onItemClickListener = onItemClickListener;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_file_select_box, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);

            viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps that land while the row has no adapter position, such as while it
                    // is being removed.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Without a listener the tap does nothing, since the dialog does not change
                    // the list itself.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(zifileBean.get(adapterPosition));
                        // Uses a full refresh because the listener may have changed the shared
                        // list in any way; the totals below are also rebuilt from it.
                        notifyDataSetChanged();

                        long fileSize = getFileSize(zifileBean);
                        strSize = ZFileUtil.INSTANCE.getFileSize(fileSize);
                        tv_size.setText(strSize);
                        tv_dialog_title.setText("共" + zifileBean.size() + "文件");

                        // The list is resized between lockContentHeight and unlockHeightDelayed on
                        // the dialog's root layout.
                        WindowUtils.lockContentHeight(ll_check_dialog_layout);

                        setRecyclerViewHeight(false, zifileBean.size());
                        // Dismisses when the list empties, but the steps after this still run and
                        // recompute isOverSize.
                        if (zifileBean.size() == 0) {
                            dismiss();
                        }
                        long dd = fileSize / 1024 / 1024;
                        isOverSize = isOverSize(dd);
                        WindowUtils.unlockHeightDelayed(ll_check_dialog_layout);

                    }
                }
            });

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int positon) {

            // Picks the icon by suffix with the same mapping as the file row view model; any other
            // suffix gets the generic icon.
            ZFileBean data = zifileBean.get(positon);
            //文件类型
            String fileTypeBySuffix = ZFileHelp.getFileTypeBySuffix(data.getFilePath());
            if (fileTypeBySuffix.equals("doc") || fileTypeBySuffix.equals("docx")) {
                viewHolder.iv_image.setImageResource(R.mipmap.icon_word_doc);
            } else if (fileTypeBySuffix.equals("xls") || fileTypeBySuffix.equals("xlsx")) {
                viewHolder.iv_image.setImageResource(R.mipmap.icon_xls_doc);

            } else if (fileTypeBySuffix.equals("ppt") || fileTypeBySuffix.equals("pptx")) {
                viewHolder.iv_image.setImageResource(R.mipmap.icon_ppt_doc);
            } else if (fileTypeBySuffix.equals("pdf")) {
                viewHolder.iv_image.setImageResource(R.mipmap.icon_pdf_doc);
            } else {
                viewHolder.iv_image.setImageResource(R.mipmap.icon_other_doc);
            }
            viewHolder.tv_name.setText(data.getFileName());
            // The row shows getSize as it is, whereas the header total is built from
            // getOriginaSize.
            viewHolder.tv_size.setText(data.getSize());

        }

        @Override
        public int getItemCount() {
            return zifileBean.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_name, tv_size;
            public TextView tv_del;
            public ImageView iv_image;
            private RelativeLayout mRootLayout;


            public ViewHolder(View view) {
                super(view);
                iv_image = view.findViewById(R.id.iv_image);
                tv_name = view.findViewById(R.id.tv_name);
                tv_size = view.findViewById(R.id.tv_size);
                tv_del = view.findViewById(R.id.tv_del);
            }
        }
    }


    //点击删除时回调
    public interface OnBottomViewInterface {
        void onItemClickListener(ZFileBean zfileBean);
    }

    /**
     * Sums getOriginaSize over the list; an empty list gives 0.
     */
    private long getFileSize(List<ZFileBean> list) {
        long totalSize = 0;
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            ZFileBean zfile = list.get(i);
            totalSize = totalSize + zfile.getOriginaSize();
        }
        return totalSize;
    }


    /**
     * A limit of zero or less from DocumentCheckHelper means no limit. Otherwise only a strictly
     * greater count of whole megabytes is over, so a total exactly at the limit passes.
     */
    private   boolean isOverSize(long sizeM) {
        if (DocumentCheckHelper.INSTANCE.getMaxSize() <= 0){
            return false;
        }else {
            return sizeM > DocumentCheckHelper.INSTANCE.getMaxSize() ? true : false;
        }
    }
}
