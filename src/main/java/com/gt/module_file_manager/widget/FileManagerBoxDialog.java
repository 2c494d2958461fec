/*
 * Shows a bottom-anchored dialog listing the chosen files with their combined size, and lets the
 * user remove entries or confirm the whole batch. The constructor totals the sizes and sets up the
 * window, and onCreate builds the list through initView. Deleting a row calls back to the host
 * through OnBottomViewInterface, then re-reads the same shared list to refresh the count, size,
 * list height and over-size flag. Confirming converts every entry to a CommonFile, posts the batch
 * as a JSON string on GTEventBus and closes both the dialog and the page.
 */
package com.gt.module_file_manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.gt.library_file_select.content.CommonFile;
import com.gt.library_file_select.content.ZFileBean;
import com.gt.library_file_select.util.ZFileHelp;
import com.gt.library_file_select.util.ZFileUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.helper.DocumentCheckHelper;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;

import java.io.File;
import java.util.List;

public class FileManagerBoxDialog extends Dialog {

    private TextView tv_size, tv_dialog_title;
    String strSize = "";
    private RecyclerView mRecyclerView;
    private Context mContext;
    private GtTagsView gt_tag;
    private OnBottomViewInterface onBottomViewInterface;
    private int itemHeight = 65;        //每个条目的高度
    private int maxItem = 5;           //最大展示条目
    /**
     * Holds -999 until the first setRecyclerViewHeight call, then keeps the list height from that
     * first layout so onTouchEvent can tell when the list has shrunk.
     */
    private int dialogHeight = -999;
    /**
     * Latest list height; it drops below dialogHeight once rows have been removed.
     */
    private int temporaryHeight = -999;
    private FrameLayout ll_check_dialog_layout;
    private List<ZFileBean> zifileBean;
    /**
     * Recomputed after every deletion, so confirming becomes possible again once enough files are
     * gone.
     */
    private boolean isOverSize;

    public FileManagerBoxDialog(Context context, List<ZFileBean> zifileBean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.zifileBean = zifileBean;
        long fileSize = getFileSize(zifileBean);
        strSize = ZFileUtil.INSTANCE.getFileSize(fileSize);
        // Integer division rounds down to whole MiB, e.g. 5,767,168 bytes (5.5 MiB) gives 5, which
        // does not count as over a limit of 5.
        long fileMSize = fileSize / (1024 * 1024);
        isOverSize = isOverSize(fileMSize);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Zero decor padding, bottom gravity and MATCH_PARENT width make the sheet span the full
        // screen width along the bottom edge; -1 removes the window's default show animation.
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;        //底部出现
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(-1);           //取消默认弹出动画
        }
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_box_dialog);
        initView();
    }

    /**
     * Views exist only after setContentView, so strSize, which the constructor computed, is
     * written to tv_size here rather than in the constructor.
     */
    public void initView() {
        ll_check_dialog_layout = findViewById(R.id.ll_check_dialog_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_size = findViewById(R.id.tv_size);
        mRecyclerView.setItemAnimator(null);
        tv_size.setText(strSize);
        tv_dialog_title.setText("共" + zifileBean.size() + "文件");
        // Passing true records this first height as dialogHeight, the baseline that later
        // deletions are compared against.
        setRecyclerViewHeight(true, zifileBean.size());

        gt_tag = findViewById(R.id.gt_tag);
        gt_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the whole batch while the total is over the limit; the user has to delete
                // rows first.
                if (isOverSize) {
                    ToastUtils.showText(String.format("文件上传最大支持%dM", DocumentCheckHelper.INSTANCE.getMaxSize()));
                    return;
                }
                // Copies each field into a new CommonFile so that only that type is serialized
                // into the JSON string.
                JSONArray array = new JSONArray();
                for (ZFileBean fileBean : zifileBean) {
                    CommonFile commonFile = new CommonFile();
                    commonFile.date = fileBean.getDate();
                    commonFile.downloadUrl = fileBean.getDownloadUrl();
                    commonFile.fileId = fileBean.getFileId();
                    commonFile.fileName = fileBean.getFileName();
                    commonFile.filePath = fileBean.getFilePath();
                    commonFile.fileType = fileBean.getFileType();
                    commonFile.isFile = fileBean.isFile();
                    commonFile.originalDate = fileBean.getOriginalDate();
                    commonFile.size = fileBean.getSize();
                    commonFile.originaSize = fileBean.getOriginaSize();
                    array.add(commonFile);
                }
                // The file list is posted before the dialog closes; the page-close event is posted
                // last.
                GTEventBus.post("WEBCOMMON_CHOOSE_FILE_MANAGER", array.toJSONString());
                dismiss();
                GTEventBus.post("GT_FILE_EVENT_CLOSE_PAGE", 0);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter captures onBottomViewInterface now, so setOnBottomViewInterface must be
        // called before the dialog is first shown, or delete taps will do nothing.
        BottomDialogAdapter bottomDialogAdapter = new BottomDialogAdapter(onBottomViewInterface);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(bottomDialogAdapter);
    }

    /**
     * 动态设置RecyclerView的高度
     */
    private void setRecyclerViewHeight(boolean isFirst, int fileSize) {
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // Rows are 65dp each, capped at 5 visible rows: 3 files give 195dp and 8 files give 325dp,
        // with the rest scrolling.
        if (fileSize > maxItem) {
            layoutParams.height = UiUtil.dp2px(itemHeight * maxItem);
        } else {
            layoutParams.height = UiUtil.dp2px(itemHeight * fileSize);
        }
        if (isFirst) {
            dialogHeight = layoutParams.height;
        }
        temporaryHeight = layoutParams.height;
        mRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * 列表高度缩小后，触摸时关闭弹窗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a deletion has made the list shorter than its first height, a touch that reaches
        // the dialog closes it.
        if (dialogHeight != -999) {
            if (dialogHeight > temporaryHeight) {
                dismiss();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 弹窗对外显示的条目数据 -
     */
    class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolder> {
        /**
         * Receives the file removed from the list; it is set once, when the adapter is built in
         * initView.
         */
        private OnBottomViewInterface onItemClickListener;

        public BottomDialogAdapter(OnBottomViewInterface onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_file_select_box, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when the holder is no longer bound, which can happen while the
                    // list is being refreshed, so get(position) is never called with NO_POSITION.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    //回调出去的点击事件
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(zifileBean.get(position)); //回传被删除的文件
                        notifyDataSetChanged();  //刷新视图
                        // The list is re-read after the callback, so any removal the host makes to
                        // the shared list shows up in the total, the title and the height.
                        long fileSize = getFileSize(zifileBean);
                        strSize = ZFileUtil.INSTANCE.getFileSize(fileSize);
                        tv_size.setText(strSize);
                        tv_dialog_title.setText("共" + zifileBean.size() + "文件");
                        // The height change runs between lockContentHeight and unlockHeightDelayed
                        // on the outer layout, and the unlock still runs when the dialog has just
                        // been dismissed.
                        WindowUtils.lockContentHeight(ll_check_dialog_layout);
                        setRecyclerViewHeight(false, zifileBean.size());
                        // An empty list leaves nothing to confirm, so the dialog closes right
                        // away.
                        if (zifileBean.size() == 0) {
                            dismiss();
                        }
                        long fileMSize = fileSize / (1024 * 1024);
                        isOverSize = isOverSize(fileMSize);
                        WindowUtils.unlockHeightDelayed(ll_check_dialog_layout);
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ZFileBean fileBean = zifileBean.get(position);
            // The icon is chosen from the file-name suffix: Word, Excel, PowerPoint and PDF
            // suffixes each have their own icon, and any other suffix gets the generic one.
            String fileTypeBySuffix = ZFileHelp.getFileTypeBySuffix(fileBean.getFileName());
            if (fileTypeBySuffix.equals("doc") || fileTypeBySuffix.equals("docx")) {
                holder.iv_image.setImageResource(R.mipmap.icon_word_doc);
            } else if (fileTypeBySuffix.equals("xls") || fileTypeBySuffix.equals("xlsx")) {
                holder.iv_image.setImageResource(R.mipmap.icon_xls_doc);
            } else if (fileTypeBySuffix.equals("ppt") || fileTypeBySuffix.equals("pptx")) {
                holder.iv_image.setImageResource(R.mipmap.icon_ppt_doc);
            } else if (fileTypeBySuffix.equals("pdf")) {
                holder.iv_image.setImageResource(R.mipmap.icon_pdf_doc);
            } else {
                holder.iv_image.setImageResource(R.mipmap.icon_other_doc);
            }
            holder.tv_name.setText(fileBean.getFileName());
            // A preformatted size string is preferred; when it is empty, the raw originaSize byte
            // count is formatted instead.
            if (!TextUtils.isEmpty(fileBean.getSize())) {
                holder.tv_size.setText(fileBean.getSize());
            } else {
                holder.tv_size.setText(ZFileUtil.INSTANCE.getFileSize(fileBean.getOriginaSize()));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list on each call, so notifyDataSetChanged reflects any removal the
            // callback made.
            return zifileBean.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout mRootLayout;
            public ImageView iv_image;
            public TextView tv_name;
            public TextView tv_size;
            public TextView tv_del;

            public ViewHolder(final View itemView) {
                super(itemView);
                iv_image = itemView.findViewById(R.id.iv_image);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_size = itemView.findViewById(R.id.tv_size);
                tv_del = itemView.findViewById(R.id.tv_del);
            }
        }
    }

    /**
     * 计算文件大小
     */

    private long getFileSize(List<ZFileBean> list) {
        int size = list.size();
        long fileSize = 0;
        for (int i = 0; i < size; i++) {
            ZFileBean bean = list.get(i);
            // The on-disk length is used when the path exists; otherwise the stored originaSize is
            // used, e.g. a missing local file of 2,000 bytes plus an existing 3,000-byte file
            // gives 5,000.
            if (!TextUtils.isEmpty(bean.getFilePath()) && new File(bean.getFilePath()).exists()) {
                fileSize += new File(bean.getFilePath()).length();
            } else {
                fileSize += bean.getOriginaSize();
            }
        }
        return fileSize;
    }

    private boolean isOverSize(long fileSize) {
        // A maximum of zero or less means no limit, so nothing is ever over size.
        if (DocumentCheckHelper.INSTANCE.getMaxSize() <= 0) {
            return false;
        }
        return fileSize > DocumentCheckHelper.INSTANCE.getMaxSize();
    }

    /**
     * Implemented by the host to react when the user deletes a file from the dialog.
     */
    public interface OnBottomViewInterface {
        void onItemClickListener(ZFileBean bean);
    }

    public OnBottomViewInterface getOnBottomViewInterface() {
        return onBottomViewInterface;
    }

    /**
     * Must be set before the dialog is shown, because initView passes the current value to the
     * adapter.
     */
    public void setOnBottomViewInterface(OnBottomViewInterface onBottomViewInterface) {
        this.onBottomViewInterface = onBottomViewInterface;
    }


}
