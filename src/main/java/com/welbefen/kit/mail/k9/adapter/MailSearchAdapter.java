/*
 * Binds a list of mail search hits to message-list rows and highlights the first case-insensitive
 * match of the query word in the subject, sender text, preview or attachment name with the theme
 * color. For each row, getView reads the SearchResult fields and unpacks the packed address lists.
 * It then loads the full Message through the account's local store to get BCC recipients and the
 * folder, and picks the name to show by the folder's role. Avatar lookups run on a single
 * background executor and their results are posted back to the main looper. There,
 * showAvatarImageView draws either a loaded image or a one-letter text avatar. The query words
 * must be set before rows are bound, since every highlight step lowercases them.
 */
package com.welbefen.kit.mail.k9.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.FontSizes;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.helper.MessageHelper;
import com.welbefen.kit.mail.k9.helper.StringUtils;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.Address;
import com.welbefen.kit.mail.k9.mail.Flag;
import com.welbefen.kit.mail.k9.mail.Folder;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.internet.MimeUtility;
import com.welbefen.kit.mail.k9.preferences.MessageListAvatarColorPreference;
import com.welbefen.kit.mail.k9.search.SearchResult;
import com.welbefen.kit.mail.util.PreferenceUtils;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MailSearchAdapter extends BaseAdapter {

    /**
     * Backing list for count and items; item ids are just positions. setmSearchResult replaces the
     * reference, while clear empties the list in place, so clear also empties the list that was
     * handed in.
     */
    private List<SearchResult> mSearchResult = new ArrayList<SearchResult>();

    private String mStrQueryWords;

    /**
     * When false, getView forces the thread count to 0, so neither the count badge nor subject
     * stripping appears.
     */
    private boolean mThreadedList;

    /**
     * Package-visible; every row's account is looked up by this uuid rather than by anything in
     * the row.
     */
    String mStrAccountUuid;

    /**
     * Fallback folder name for the display rules when a row's message cannot be loaded or is not
     * flagged. It is also compared with the literal "Draft" to hide the unread marker.
     */
    private String mStrFolderName;

    /**
     * One worker thread, so avatar lookups from all rows run one at a time, in the order the rows
     * are bound.
     */
    private Executor singleExecutor = Executors.newSingleThreadExecutor();

    /**
     * Read once in the constructor. A value of 0 leaves the preview holding only the recipient
     * sigil, and the preview view is still given at least one line.
     */
    private int mPreviewLines;

    private FontSizes mFontSizes;

    private Context mContext;

    private Account mAccount;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int mTab;

    private AdapterView.OnItemClickListener onContentClicklListener;

    /**
     * The three status icons are loaded once in the constructor and shared by every row.
     */
    private Drawable mAnsweredIcon;

    private Drawable mForwardedIcon;

    private Drawable mForwardedAnsweredIcon;

    public void setmStrQueryWords(String mStrQueryWords) {

        this.mStrQueryWords = mStrQueryWords;
    }

    public void setmThreadedList(boolean threadedList) {

        this.mThreadedList = threadedList;
    }

    public int getmTab() {

        return mTab;
    }

    public void setmTab( int tab ) {

        mTab = tab;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged.
     */
    public void setmSearchResult( List<SearchResult> search ) {

        this.mSearchResult = search;
    }

    /**
     * Font sizes and the preview line count are read once here, so later changes to them reach
     * only adapters built afterwards.
     */
    public MailSearchAdapter( Context context, Account account, List<SearchResult> mSearchResult, String strAccountUuid,
            String mStrFolderName ) {

        mFontSizes = MXMail.getFontSizes();
        mPreviewLines = MXMail.messageListPreviewLines();
        this.mContext = context;
        this.mStrFolderName = mStrFolderName;
        this.mSearchResult = mSearchResult;
        this.mStrAccountUuid = strAccountUuid;
        mAccount = account;
        mAnsweredIcon = context.getResources().getDrawable( R.drawable.mx_mail_ic_email_answered_small );
        mForwardedIcon = context.getResources().getDrawable( R.drawable.mx_mail_ic_email_forwarded_small );
        mForwardedAnsweredIcon = context.getResources().getDrawable( R.drawable.mx_mail_ic_email_forwarded_answered_small );
    }

    @Override
    public int getCount() {

        return mSearchResult.size();
    }

    @Override
    public long getItemId( int position ) {

        return position;
    }

    @Override
    public Object getItem( int position ) {

        return mSearchResult.get( position );
    }

    @Override
    public View getView( int position, View convertView, final ViewGroup parent ) {

        View view;
        ViewHolder holder;

        if ( convertView == null ) {
            holder = new ViewHolder();
            // The row is inflated without a parent and tagged with its holder, so recycled rows
            // skip the view lookups and font sizing below.
            view = LayoutInflater.from( mContext ).inflate( R.layout.mx_mail_messages_list_item, null );
            view.setId( R.layout.mx_mail_messages_list_item );
            holder.date = (TextView) view.findViewById( R.id.date );
            mFontSizes.setViewTextSize( holder.date, mFontSizes.getMessageListDate() );
            holder.avatar = (TextView) view.findViewById( R.id.tv_mail_message_list_item_avatar );
            holder.avatarDefault = (ImageView) view.findViewById( R.id.tv_mail_message_list_item_avatar_default );
            holder.flagged = (ImageView) view.findViewById( R.id.iv_mail_list_flagged );
            holder.attachmentFlag = (ImageView) view.findViewById( R.id.mx_mail_attachment_flag );
            holder.subject_unread_flag = (TextView) view.findViewById( R.id.subject_unread_flag );
            holder.mail_status_flag = (TextView) view.findViewById( R.id.mail_status_flag );
            holder.from = (TextView) view.findViewById( R.id.from );
            mFontSizes.setViewTextSize( holder.from, mFontSizes.getMessageListSender() );
            holder.threadCount = (TextView) view.findViewById( R.id.thread_count );
            mFontSizes.setViewTextSize( holder.threadCount, mFontSizes.getMessageListSubject() );
            holder.preview = (TextView) view.findViewById( R.id.preview );
            holder.preview.setLines( Math.max( mPreviewLines, 1 ) );
            mFontSizes.setViewTextSize( holder.preview, mFontSizes.getMessageListPreview() );
            holder.subject = (TextView) view.findViewById( R.id.subject );
            holder.selectedCheckbox = (CheckBox) view.findViewById( R.id.selected_checkbox );
            view.setTag( holder );
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Returns the same account for every position.
        final Account account = getAccountFromCursor( position );
        String fromList = mSearchResult.get( position ).getSender_list();
        String to_list = mSearchResult.get( position ).getTo_list();
        String cc_list = mSearchResult.get( position ).getCc_list();

        Address[] fromAddrs = Address.unpack( fromList );
        Address[] toAddrs = Address.unpack( to_list );
        Address[] ccAddrs = Address.unpack( cc_list );

        // toMe is applied to the sender list as well, so fromMe is true when the account is among
        // the senders.
        boolean fromMe = MessageHelper.getInstance( mContext ).toMe( account, fromAddrs );
        boolean toMe = MessageHelper.getInstance( mContext ).toMe( account, toAddrs );
        boolean ccMe = MessageHelper.getInstance( mContext ).toMe( account, ccAddrs );
        CharSequence displayName = MessageHelper.getInstance( mContext ).getDisplayName( account, fromAddrs,
                toAddrs );
        long when = mSearchResult.get( position ).getData();
        String dateTime = SystemDateUtils.formateTime( mContext, when );
        int threadCount = mSearchResult.get( position ).getThread_count();

        threadCount = (mThreadedList) ? threadCount : 0;

        String subject = mSearchResult.get( position ).getSubject();

        // An empty subject gets the placeholder string. A subject in a thread of more than one
        // message is passed through Utility.stripSubject.
        if ( StringUtils.isNullOrEmpty( subject ) ) {
            subject = mContext.getString( R.string.mx_mail_general_no_subject );
        } else if ( threadCount > 1 ) {
            subject = Utility.stripSubject( subject );
        }

        // These flags are stored as ints, and only the value 1 counts as set.
        boolean read = ( mSearchResult.get( position ).getRead() == 1 ) ? true : false;
        boolean flagged = ( mSearchResult.get( position ).getFlagged() == 1 ) ? true : false;

        boolean answered = ( mSearchResult.get( position ).getAnswer() == 1 ) ? true : false;

        Address[] mBccAddress = null;

        String uid = null;
        String folderId = null;
        // Loading the full message opens its folder in the local store. It is the only source of
        // BCC recipients and of the message's folder here.
        Message message = getMessageAtPosition( position );

        if ( message != null ) {
            try {
                mBccAddress = message.getRecipients( Message.RecipientType.BCC );
            } catch ( MessagingException e ) {
                e.printStackTrace();
            }
            uid = message.getUid();
        }

        // uid stays null when the message could not be loaded, and it is passed as it is.
        boolean forwarded = PreferenceUtils.isHasForwardedFlag( mContext, uid );

        // Picks the folder whose role drives the display rules. For example, a flagged message in
        // the Sent folder resolves as Sent even when the adapter shows another folder, while an
        // unflagged one uses mStrFolderName.
        if ( message != null ) {
            Folder messageFolder = message.getFolder();

            if ( messageFolder != null && message.isSet( Flag.FLAGGED ) ) {
                folderId = messageFolder.getName();
            } else {
                folderId = mStrFolderName;
            }
        } else {
            folderId = mStrFolderName;
        }

        String displayContent = null;
        String contactAvatarKey = null;

        // If this fails, displayContent stays null, and the text avatar then treats the row as
        // having no person and shows the default image.
        try {
            String displayStr = displayName.toString().trim();

            displayContent = getDisplayContentByFolderName( fromMe, displayStr, fromAddrs, toAddrs, ccAddrs,
                    mBccAddress, folderId );
        } catch ( Exception e ) {
            MXLog.log( "mxmail", "display avatar error {} ", fromList );
        }

        contactAvatarKey = getContactAvatarKeyByFolderName( fromAddrs, toAddrs, ccAddrs, mBccAddress, folderId );

        // The task captures this row's avatar views. Its result is drawn later on the main thread.
        singleExecutor.execute(
                new SearchQueryRealAvatarByContactAndShowRunnable( mContext, holder.avatar, holder.avatarDefault,
                        contactAvatarKey, displayContent ) );

        boolean hasAttachments = false;

        if ( mSearchResult.get( position ).getAttachment_count() > 0 ) {
            hasAttachments = true;
        }

        holder.position = position;
        // The selection checkbox is always hidden in search results.
        holder.selectedCheckbox.setVisibility( View.GONE );

        // The sigil starts the preview text; to-me wins over cc-me.
        String sigil = recipientSigil( toMe, ccMe );

        SpannableStringBuilder messageStringBuilder = new SpannableStringBuilder( sigil );

        if ( mPreviewLines > 0 ) {
            String previewText = mSearchResult.get( position ).getPreview();
            // The preview link snippet and button strings are removed from the stored preview
            // before it is appended after a space.
            String strSnippet = mContext.getResources().getString( R.string.mx_mail_preview_link );
            String strButton = mContext.getResources().getString( R.string.mx_mail_preview_link_button );

            if ( !TextUtils.isEmpty( previewText ) ) {
                previewText = previewText.replace( strSnippet, "" ).replace( strButton, "" );
            }
            if ( previewText != null )
                messageStringBuilder.append( " " ).append( previewText );
        }

        // Only the first match is colored. Example: subject "Weekly Report" with query "report"
        // gives index 7 and a span from 7 to 13.
        if ( subject.toLowerCase().contains( mStrQueryWords.toLowerCase() ) ) {
            SpannableString spanStr = new SpannableString( subject );
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    MXThemeSkinPreferenceUtil.getThemeColor( mContext ) );
            int startIndex = subject.toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
            spanStr.setSpan( colorSpan, startIndex, startIndex + mStrQueryWords.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            holder.subject.setText( spanStr );
        } else {
            holder.subject.setText( subject );
        }

        String senderText = displayName.toString();

        // The sender text follows the same folder rules as the avatar text. It can be null, which
        // the check below guards.
        senderText = getDisplayContentByFolderName( fromMe, senderText, fromAddrs, toAddrs, ccAddrs, mBccAddress,
                folderId );

        if ( senderText != null && senderText.toLowerCase().contains( mStrQueryWords.toLowerCase() ) ) {
            SpannableString spanStr = new SpannableString( senderText );
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    MXThemeSkinPreferenceUtil.getThemeColor( mContext ) );
            int startIndex = senderText.toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
            spanStr.setSpan( colorSpan, startIndex, startIndex + mStrQueryWords.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            holder.from.setText( spanStr );
        } else {
            holder.from.setText( senderText );
        }

        String targetText = messageStringBuilder.toString().trim();

        // The match is tested on targetText, which is trimmed, and the index comes from the same
        // text. With no preview, the builder holds only the recipient sigil.
        if ( targetText.toLowerCase().contains( mStrQueryWords.toLowerCase() ) ) {
            int startIndex = targetText.toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
            // A match deep in the text is brought into view by cutting the lead. Example: a match
            // at index 80 gives "..." plus the text from index 80. The index is then recomputed on
            // the new string as 3, so the span is 3 to 3 plus the query length.
            if ( startIndex > 50 ) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        MXThemeSkinPreferenceUtil.getThemeColor( mContext ) );
                StringBuilder strbBuilder = new StringBuilder();
                String targetString = targetText.substring( startIndex, targetText.length() );

                strbBuilder.append( "..." ).append( targetString );

                SpannableString spanStr = new SpannableString( strbBuilder.toString().trim() );

                startIndex = strbBuilder.toString().trim().toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
                spanStr.setSpan( colorSpan, startIndex, startIndex + mStrQueryWords.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                holder.preview.setText( spanStr );
            } else {
                SpannableString spanStr = new SpannableString( targetText );
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        MXThemeSkinPreferenceUtil.getThemeColor( mContext ) );
                startIndex = targetText.toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
                spanStr.setSpan( colorSpan, startIndex, startIndex + mStrQueryWords.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                holder.preview.setText( spanStr );
            }
        } else {
            // With no match, the full trimmed preview is shown without a span.
            holder.preview.setText( targetText, TextView.BufferType.SPANNABLE );
        }

        String attachmentName = mSearchResult.get( position ).getAttachment_name();

        // A match in the attachment name replaces whatever preview was set above. Example: name
        // "report.pdf" with query "report" shows "...report.pdf" with a span from 3 to 9.
        if ( !TextUtils.isEmpty( attachmentName ) && attachmentName.toLowerCase().contains( mStrQueryWords.toLowerCase() ) ) {
            String targetString = "..." + mSearchResult.get( position ).getAttachment_name();
            SpannableString spanStr = new SpannableString( targetString );
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    MXThemeSkinPreferenceUtil.getThemeColor( mContext ) );
            int startIndex = targetString.toLowerCase().indexOf( mStrQueryWords.toLowerCase() );
            spanStr.setSpan( colorSpan, startIndex, startIndex + mStrQueryWords.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            holder.preview.setText( spanStr );
        }

        // The badge appears only for counts above 1, which only threaded lists can produce.
        if ( threadCount > 1 ) {
            holder.threadCount.setText( Integer.toString( threadCount ) );
            holder.threadCount.setVisibility( View.VISIBLE );
        } else {
            holder.threadCount.setVisibility( View.GONE );
        }

        holder.date.setText( dateTime );

        if ( hasAttachments ) {
            holder.attachmentFlag.setVisibility( View.VISIBLE );
        } else {
            holder.attachmentFlag.setVisibility( View.GONE );
        }

        // The unread marker shows only for unread messages not sent by the account, and not when
        // the adapter's folder is literally "Draft".
        if ( !read && !fromMe ) {
            if ( mStrFolderName == null || !mStrFolderName.equals( "Draft" ) ) {
                holder.subject_unread_flag.setVisibility( TextView.VISIBLE );
            } else {
                holder.subject_unread_flag.setVisibility( TextView.GONE );
            }
        } else {
            holder.subject_unread_flag.setVisibility( TextView.GONE );
        }

        Drawable statusHolder = null;

        // Forwarded plus answered takes precedence over either one alone.
        if ( forwarded && answered ) {
            statusHolder = mForwardedAnsweredIcon;
        } else if ( answered ) {
            statusHolder = mAnsweredIcon;
        } else if ( forwarded ) {
            statusHolder = mForwardedIcon;
        }

        // Any status icon hides the unread marker, even one made visible just above.
        if ( statusHolder != null ) {
            holder.mail_status_flag.setVisibility( View.VISIBLE );
            holder.subject_unread_flag.setVisibility( View.GONE );
            holder.mail_status_flag.setCompoundDrawablesRelativeWithIntrinsicBounds( statusHolder, null, null, null );
        } else {
            holder.mail_status_flag.setVisibility( View.GONE );
            holder.mail_status_flag.setCompoundDrawablesRelativeWithIntrinsicBounds( null, null, null, null );
        }

        if ( flagged ) {
            holder.flagged.setVisibility( View.VISIBLE );
        } else {
            holder.flagged.setVisibility( View.GONE );
        }

        return view;
    }

    /**
     * Picks the name shown for a row by folder role, checked in order. Inbox gives displayStr, or
     * the "me" string when the flag is true. Sent, outbox and drafts give the first to, else first
     * cc, else first bcc recipient, personal name before address, or the "without person" string
     * when all three are empty. Trash, unread and spam give the "me" string or the first sender's
     * name or address. Other folders give displayStr unchanged. getView passes fromMe as the first
     * parameter. The result can be null, for example in trash when the flag is false and the
     * sender list is empty.
     */
    public String getDisplayContentByFolderName( boolean toMe, String displayStr, Address[] fromAddrs, Address[] toAddrs,
            Address[] ccAddrs, Address[] mBccAddress, String folderId ) {

        String displayContent = null;

        if ( isInBox( folderId ) ) {// In Inbox,display avatar will be send person
            //display person
            if ( toMe ) {
                displayStr = mContext.getResources().getString( R.string.mx_mail_message_list_display_name_me );
            }

            displayContent = displayStr;

        } else if ( isSentBox( folderId ) || isOutbox( folderId ) || isDraftBox( folderId ) ) {//In sendbox,outbox,draftbox,display avatar will be to person
            //display person
            if ( toAddrs != null && ( toAddrs.length > 0 ) ) {

                if ( toAddrs[0].getPersonal() != null ) {
                    displayContent = toAddrs[0].getPersonal();

                } else if ( toAddrs[0].getAddress() != null ) {
                    displayContent = toAddrs[0].getAddress();

                }

            } else if ( ccAddrs != null && ( ccAddrs.length > 0 ) ) {//try cc person

                if ( ccAddrs[0].getPersonal() != null ) {
                    displayContent = ccAddrs[0].getPersonal();

                } else if ( ccAddrs[0].getAddress() != null ) {
                    displayContent = ccAddrs[0].getAddress();

                }

            } else if ( mBccAddress != null && mBccAddress.length > 0 ) {//try bcc person

                if ( mBccAddress[0].getPersonal() != null ) {
                    displayContent = mBccAddress[0].getPersonal();

                } else if ( mBccAddress[0].getAddress() != null ) {
                    displayContent = mBccAddress[0].getAddress();

                }

            } else {
                displayContent = mContext.getResources().getString(
                        R.string.mx_mail_message_list_display_name_without_person );

            }

        } else if ( isDeleteBox( folderId ) || isUnreadBox( folderId ) || isSpamBox( folderId ) ) {//In deletebox,unreadbox,spambox,display avatar will be send person

            //display person
            if ( toMe ) {
                displayContent = mContext.getResources().getString( R.string.mx_mail_message_list_display_name_me );
            } else if ( fromAddrs != null && ( fromAddrs.length > 0 ) ) {

                if ( fromAddrs[0].getPersonal() != null ) {
                    displayContent = fromAddrs[0].getPersonal();
                } else if ( fromAddrs[0].getAddress() != null ) {
                    displayContent = fromAddrs[0].getAddress();
                }

            }

        } else {//In  others folder like custom folder,use default rule

            displayContent = displayStr;
        }

        return displayContent;
    }

    /**
     * A null folderId matches none of these role checks. isUnreadBox gets the same result by
     * calling equals on the localized constant.
     */
    public boolean isInBox( String folderId ) {

        return folderId != null && folderId.equals( mAccount.getInboxFolderName() );
    }

    public boolean isSentBox( String folderId ) {

        return folderId != null && folderId.equals( mAccount.getSentFolderName() );
    }

    public boolean isDraftBox( String folderId ) {

        return folderId != null && folderId.equals( mAccount.getDraftsFolderName() );
    }

    public boolean isOutbox( String folderId ) {

        return ( folderId != null && folderId.equals( mAccount.getOutboxFolderName() ) );
    }

    /**
     * Matches the account's trash folder, its delete folder, or the literal "Deleted Messages"
     * ignoring case.
     */
    public boolean isDeleteBox( String folderId ) {

        return ( folderId != null && folderId.equals( mAccount.getTrashFolderName() ) ) || ( folderId != null && folderId
                .equals( mAccount.getDeleteFolderName() ) ) || ( "Deleted Messages".equalsIgnoreCase( folderId ) );
    }

    /**
     * Compares against the localized unread-folder string, so it matches by display name only.
     */
    public boolean isUnreadBox( String folderId ) {

        return mContext.getString( R.string.mx_mail_folder_unread ).equals( folderId );
    }

    public boolean isSpamBox( String folderId ) {

        return ( folderId != null && folderId.equals( mAccount.getSpamFolderName() ) );
    }

    /**
     * Returns an empty string when the account is neither in to nor in cc, so the preview gets no
     * prefix.
     */
    private String recipientSigil( boolean toMe, boolean ccMe ) {

        if ( toMe )
            return mContext.getString( R.string.mx_mail_messagelist_sent_to_me_sigil );
        else if ( ccMe )
            return mContext.getString( R.string.mx_mail_messagelist_sent_cc_me_sigil );
        else
            return "";
    }

    /**
     * Returns null for INVALID_POSITION, for an empty list, when the folder cannot be opened, or
     * when the fetch throws, which is logged. Each call opens the folder again through
     * getFolderById.
     */
    public Message getMessageAtPosition( int position ) {

        Message message = null;

        if ( position == AdapterView.INVALID_POSITION ) {
            return null;
        }

        if ( mSearchResult != null && mSearchResult.size() == 0 ) {
            return message;
        } else {

            String uid = mSearchResult.get( position ).getUid();

            Account curAccount = getAccountFromCursor( position );

            //open Folder

            Folder lFolder = getFolderById( curAccount, mSearchResult.get( position ).getFolder_id() );

            if ( lFolder == null ) {
                return null;
            }

            //get Message

            try {
                message = lFolder.getMessage( uid );
            } catch ( MessagingException e ) {
                MXLog.e( "MXMail", "Something went wrong while fetching a message", e );
            }

        }

        return message;
    }

    /**
     * The position is not used; the account always comes from mStrAccountUuid.
     */
    private Account getAccountFromCursor( int position ) {

        Preferences prefs = Preferences.getPreferences( mContext );

        Account account = prefs.getAccount( mStrAccountUuid );

        return account;
    }

    /**
     * Any exception from the lookup or from open is logged and turned into null, which
     * getMessageAtPosition treats as no message.
     */
    private Folder getFolderById( Account account, long folderId ) {

        Folder tempFolder = null;

        try {
            tempFolder = account.getLocalStore().getFolderById( folderId );
            tempFolder.open( 1 );
        } catch ( Exception e ) {
            MXLog.e( "MXMail", "getFolderNameById() failed.", e );
            return null;
        }

        return tempFolder;
    }

    /**
     * Caches a row's subviews. position records the row last bound and is -1 before any binding.
     */
    class ViewHolder {
        public TextView subject;

        public TextView from;

        public TextView date;

        public TextView avatar;

        public ImageView avatarDefault;

        public TextView time;

        public TextView preview;

        public ImageView flagged;

        public ImageView attachmentFlag;

        public TextView subject_unread_flag;

        public TextView mail_status_flag;

        public TextView threadCount;

        public CheckBox selectedCheckbox;

        public LinearLayout mLlBg;

        public int position = -1;

    }

    /**
     * Empties the backing list in place and redraws the list.
     */
    public void clear() {

        mSearchResult.clear();
        notifyDataSetChanged();
    }

    /**
     * An empty URL gives a one-character text avatar. The first character is used when it is
     * numeric or a digit. When it is Chinese, the last character of the text before the first
     * underscore is used, or of the whole name when there is none. Otherwise the first character
     * is used. Example: "Alice" shows "A".
     */
    private void showAvatarImageView( String displayUserName, TextView textView, ImageView imageView,
            String avatar_url ) {

        if ( TextUtils.isEmpty( avatar_url ) ) {//Show text avatar

            textView.setVisibility( View.VISIBLE );
            imageView.setVisibility( View.GONE );

            if ( !TextUtils.isEmpty( displayUserName ) && MimeUtility
                    .isNumeric( displayUserName.subSequence( 0, 1 ) ) ) {
                textView.setText( displayUserName.subSequence( 0, 1 ).toString().toUpperCase() );
            } else if ( !TextUtils.isEmpty( displayUserName ) && TextUtils
                    .isDigitsOnly( displayUserName.subSequence( 0, 1 ) ) ) {
                textView.setText( displayUserName.subSequence( 0, 1 ) );
            } else if ( !TextUtils.isEmpty( displayUserName ) && MimeUtility
                    .isChinese( displayUserName.subSequence( 0, 1 ) ) ) {
                if ( displayUserName.contains( "_" ) ) {
                    String[] tempStrArr = displayUserName.split( "_" );

                    textView
                            .setText( tempStrArr[0].subSequence( tempStrArr[0].length() - 1, tempStrArr[0].length() ) );
                } else {
                    textView.setText( displayUserName.subSequence( displayUserName.length() - 1,
                            displayUserName.length() ) );
                }
            } else {
                // A null or empty name, or the "without person" placeholder, switches to the
                // default image avatar instead of text.
                if ( displayUserName == null
                        || mContext.getResources().getString( R.string.mx_mail_message_list_display_name_without_person )
                        .equals( displayUserName ) || "".equals( displayUserName ) ) {
                    displayUserName = null;
                } else {
                    textView.setText( displayUserName.subSequence( 0, 1 ) );
                }
            }

            if ( displayUserName == null ) {// show the default image avatar
                imageView.setVisibility( View.VISIBLE );
                textView.setVisibility( View.GONE );
            } else {
                // The ring color is remembered per display name. A stored color is reused;
                // otherwise the default display color is taken and saved for that name, so the
                // same name keeps the same color. The background must be a GradientDrawable, and
                // its stroke is drawn 4 pixels wide.
                String avatarColor = MessageListAvatarColorPreference.getInstance()
                        .getFromAvatarColor( mContext, displayUserName );

                if ( avatarColor != null ) {
                    textView.setTextColor( Color.parseColor( avatarColor ) );
                    ( (GradientDrawable) textView.getBackground() ).setStroke( 4, Color.parseColor( avatarColor ) );
                } else {
                    avatarColor = MessageListAvatarColorPreference.getInstance().getDisplayAvatarColor();
                    textView.setTextColor( Color.parseColor( avatarColor ) );
                    ( (GradientDrawable) textView.getBackground() ).setStroke( 4, Color.parseColor( avatarColor ) );
                    MessageListAvatarColorPreference.getInstance()
                            .saveFromAvatarColor( mContext, displayUserName, avatarColor );
                }
            }
        } else {//Show image avatar
            // The image avatar uses a URL passed through ImageUtil.inspectUrl, with rounded
            // corners whose radius comes from MXKit, and the text avatar is hidden.
            int round_by_pixels = MXKit.getInstance().getAvatarRoundPixels();
            RequestOptions opts = new RequestOptions()
                    .transform( new RoundedCornersTransformation( round_by_pixels, 0 ) );

            ImageLoader.getInstance().displayImage( ImageUtil.inspectUrl( avatar_url ), imageView, opts );
            textView.setVisibility( View.GONE );
            imageView.setVisibility( View.VISIBLE );
        }
    }

    /**
     * Mirrors the folder rules of getDisplayContentByFolderName but uses addresses only. Sent,
     * outbox and drafts take the first to, cc or bcc address; every other folder takes the first
     * sender's address. The result is null when the chosen list is empty or an error is logged.
     */
    public String getContactAvatarKeyByFolderName( Address[] fromAddrs, Address[] toAddrs, Address[] ccAddrs,
            Address[] mBccAddress, String folderId ) {

        String contactAvatarKey = null;

        try {

            if ( isSentBox( folderId ) || isOutbox( folderId ) || isDraftBox( folderId ) ) {//In sendbox,outbox,draftbox,display avatar will be to person
                //display person
                if ( toAddrs != null && ( toAddrs.length > 0 ) ) {

                    if ( toAddrs[0].getAddress() != null ) {
                        contactAvatarKey = toAddrs[0].getAddress();
                    }
                } else if ( ccAddrs != null && ( ccAddrs.length > 0 ) ) {//try cc person

                    if ( ccAddrs[0].getAddress() != null ) {
                        contactAvatarKey = ccAddrs[0].getAddress();
                    }
                } else if ( mBccAddress != null && mBccAddress.length > 0 ) {//try bcc person

                    if ( mBccAddress[0].getAddress() != null ) {
                        contactAvatarKey = mBccAddress[0].getAddress();
                    }
                }
            } else {//In  others folder like custom folder,use default rule
                //display person
                if ( fromAddrs != null && ( fromAddrs.length > 0 ) ) {

                    if ( fromAddrs[0].getAddress() != null ) {
                        contactAvatarKey = fromAddrs[0].getAddress();
                    }
                }
            }
        } catch ( Exception e ) {
            MXLog.log( "mxmail", "[MailSearchAdapter] [getContactAvatarKeyByFolderName] get AddressBox error {} ",
                    e );
        }

        return contactAvatarKey;
    }

    /**
     * Looks up a cached contact avatar URL off the main thread, then draws the avatar on the main
     * thread.
     */
    class SearchQueryRealAvatarByContactAndShowRunnable implements Runnable {

        private Context context;

        private TextView textAvatarView;

        private ImageView imageAvatarView;

        private String contactAvatarKey;

        private String avatarText;

        public SearchQueryRealAvatarByContactAndShowRunnable( Context ctx, TextView _textAvatarView,
                ImageView _imageAvatarView, String _contactAvatarKey, String _avatarText ) {

            context = ctx;
            textAvatarView = _textAvatarView;
            imageAvatarView = _imageAvatarView;
            avatarText = _avatarText;
            contactAvatarKey = _contactAvatarKey;
        }

        @Override
        public void run() {

            // Without a current user and identity the task returns early, leaving the row's avatar
            // views as they were.
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

            if ( userAccount == null || userAccount.getCurrentIdentity() == null ) {
                return;
            }

            String avatar_url = MXMail.getInstance()
                    .getCacheContactAvatar( context, userAccount.getCurrentIdentity().getId(),
                            userAccount.getCurrentIdentity().getNetwork_id(), contactAvatarKey );

            // Views may only be changed on the main thread, so the result is posted to the main
            // looper instead of being applied on the executor thread.
            new Handler( context.getMainLooper() ).post( new Runnable() {
                @Override
                public void run() {

                    showAvatarImageView( avatarText, textAvatarView, imageAvatarView, avatar_url );
                }
            } );
        }
    }

}
