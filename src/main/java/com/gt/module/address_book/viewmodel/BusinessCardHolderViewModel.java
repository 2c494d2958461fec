/*
 * Loads every business card of the user in one request, groups the cards by the uppercase first
 * letter of their name and feeds them, with a header row before each letter group, into
 * observableCompanyListData, which itemBinding renders as card or divider rows. setPostCradHolder
 * does the work: it parses the response, derives a key per card (pinyin for characters above 128,
 * '#' for anything that is not a Latin letter), sorts the letter keys, puts the '#' cards last and
 * wraps each row in an ItemCardHolderViewModel. The keys, in display order, are posted on the
 * event bus as "add_card_character". Two event-bus messages reload the list and set itemId,
 * setExpanded and setDeleteExpanded so that the reload scrolls to a row and expands or collapses
 * the app bar; that step uses binding, which is only set through conveyParam.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentBusinessCardBinding;
import com.gt.module.address_book.entites.CradListEntity;
import com.gt.module.address_book.model.CardHolderModel;
import com.gt.module.logdata.GTRecordEventManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 名片夹viewModel
 */
public class BusinessCardHolderViewModel extends BaseListViewModel<CardHolderModel> implements IConveyParam<FragmentBusinessCardBinding> {
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    //本地数据
    public ObservableList<MultiItemViewModel> observableCompanyListData = new ObservableArrayList<>();
    //是否加载更多数据
    public ObservableField<Boolean> observableFieldIsEnableMore = new ObservableField<>(false);
    public int type = 0;

    public int lastPosition;
    public int lastOffset;
    public SingleLiveEvent<Boolean> obsLocate_index = new SingleLiveEvent<>();
    public ObservableField<Boolean> obsVIsLetterView = new ObservableField<>(false);
    public ObservableField<Boolean> isLetterView = new ObservableField<>(false);
    /**
     * Set only in conveyParam; the scroll step after a reload dereferences it to reach the app bar
     * and the RecyclerView layout manager.
     */
    public FragmentBusinessCardBinding binding;
    /**
     * Compared in pixels against the row count times 71dp plus 150dp; while it is zero or less the
     * app bar is left as it is, though the scroll still runs.
     */
    public int recyclerViewHeight;
    //是否设置展开
    public boolean setExpanded;
    //是否为删除后的展开
    public boolean setDeleteExpanded;
    //进入之前的位置
    public int itemId;

    //设置跳转点击事件
    //跳转我的名片夹
    public BindingCommand onClickMyBusinessCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the user's own card page by route path, then logs an enterFromAddressBook
            // event with source BusinessCard.
            ARouter.getInstance().build("/businesscard/business_card")
                    .navigation();
            //记录
            GTRecordEventManager.instance(context).getBuild().setSource("BusinessCard")
                    .setOpType("enterFromAddressBook").call();
        }
    });
    //跳转新增名片夹(对外)
    public BindingCommand onClickAddBusinessCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/businesscard/add_newcard_business")
                    .navigation();
        }
    });

    //item类型
    private final int Item_1 = 1;
    private final int Item_2 = 2;
    //设置头部和分割线
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Header rows (type 2) get the divider layout and card rows (type 1) the card layout,
            // both bound to the same itemCradViewModel variable; any other type falls to default
            // and no layout is set.
            final int type = (int) item.getItemType();
            switch (type) {
                default:
                    break;
                //名片列表item
                case Item_1:
                    itemBinding.set(BR.itemCradViewModel, R.layout.item_business_card_holder);
                    break;
                case Item_2:
                    itemBinding.set(BR.itemCradViewModel, R.layout.item_business_card_divider);
                    break;
            }
        }
    });


    /**
     * Cards whose key is an uppercase letter; after sorting, specialList is appended to it, so it
     * ends up holding the full ordered list the rows are built from.
     */
    private ArrayList<CradListEntity.ResultBean.DataBean.RecordsBean> secondList = new ArrayList<>();
    /**
     * Cards whose key is '#', kept apart so that they follow all the letter groups.
     */
    private ArrayList<CradListEntity.ResultBean.DataBean.RecordsBean> specialList = new ArrayList<>();
    //集合的数据添加
    private ArrayList<CradListEntity.ResultBean.DataBean.RecordsBean> cradItemList = new ArrayList<>();
    //名片集合字母
    public ArrayList<String> letterList = new ArrayList<>();
    /**
     * Never changed in the shown code, so every request asks for page 1, with a page size of
     * 99999.
     */
    private int currentPage = 1;


    public BusinessCardHolderViewModel(Application application) {
        super(application);
    }

    public BusinessCardHolderViewModel(Application application, CardHolderModel model) {
        super(application, model);
    }

    @Override
    public CardHolderModel initModel() {
        return new CardHolderModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Passing false clears the held data before the new records are added, so the first load
        // starts from an empty list.
        setPostCradHolder(false);
    }

    @Override
    public void conveyParam(FragmentBusinessCardBinding t) {
        this.binding = t;
        // A null item animator turns off RecyclerView item animations, so clearing and refilling
        // the whole list on each reload shows no add or remove animations.
        binding.rlRecyclerview.setItemAnimator(null);
    }

    @Override
    public void refreshHeader() {
        setPostCradHolder(false);
    }

    /**
     * Left empty; the list is loaded as a single page by setPostCradHolder.
     */
    @Override
    public void refreshMore() {

    }

    @Override
    protected void initLiveDataBus(LifecycleOwner t) {
        super.initLiveDataBus(t);
        //编辑和删除成功的时候触发，进行刷新操作
        GTEventBus.observeBase(t, Integer.class, "add_card_ok", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //刷新
                itemId = integer;
                // The integer is a card id: setExpanded with setDeleteExpanded false makes the
                // reload look this id up and replace itemId with that card's row index, header
                // rows counted.
                setExpanded = true;
                setDeleteExpanded = false;
                setPostCradHolder(false);
            }
        });
        //定位到指定位置并刷新
        GTEventBus.observeBase(t, Integer.class, "add_card_pass_index", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //刷新
                itemId = integer;
                // Here setDeleteExpanded is true, so the reload skips the id lookup and uses the
                // posted integer directly as the row position to scroll to.
                setExpanded = true;
                setDeleteExpanded = true;
                setPostCradHolder(false);
            }
        });
    }

    //名片数据
    public void setPostCradHolder(Boolean totalNum) {
        // totalNum false means a full reload: the held lists are cleared first, and an empty
        // result shows the no-card page. True skips both, so new records are appended to what is
        // already held, and an empty result changes nothing.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", currentPage);
        params.put("pageSize", "99999");
        modelNet.setApiRequest2("API_OPERATION_CARDAPP_CARD_PAGEBYUSER", params,
                new IResponseCallback<String>() {
                    // finishMore runs and the empty view is hidden before the body is read. A null
                    // body or an empty record list shows the no-card page on a full reload; a
                    // non-null body with null records leaves the list unchanged.
                    @Override
                    public void onSuccess(String cmd, Result<String> data) {
                        //数据添加---结束
                        finishMore(totalNum);
                        //关闭异常提示框
                        setVisibleEmpty(false);
                        if (data.getData() != null) {
                            // fastjson maps the JSON string onto DataBean; only its records are
                            // used.
                            CradListEntity.ResultBean.DataBean cradListEntity =
                                    JSONObject.parseObject(data.getData(), CradListEntity.ResultBean.DataBean.class);
                            if (cradListEntity.getRecords() != null) {
                                List<CradListEntity.ResultBean.DataBean.RecordsBean> list = cradListEntity.getRecords();
                                if (list != null && list.size() != 0) {
                                    //关闭异常提示
                                    setVisibleEmpty(false);
                                    //获取cname值来排列
                                    if (list.size() > 0) {
                                        //清空集合
                                        if (!totalNum) {
                                            //清空集合
                                            clearData();
                                        }
                                        //循环字符串，判断取出首字母
                                        for (int i = 0; i < list.size(); i++) {
                                            CradListEntity.ResultBean.DataBean.RecordsBean cradItem = list.get(i);
                                            String cname = cradItem.getCname();
                                            // Only the first UTF-16 char of cname is taken, so the
                                            // loop below runs at most once; a null or empty cname
                                            // gives an empty array, and the key becomes '#'.
                                            char[] pinyin = TextUtils.isEmpty(cname) ? new char[0] : cname.substring(0, 1).toCharArray();
                                            //建立新的字符串缓冲区
                                            StringBuffer sb = new StringBuffer();

                                            //创建一个汉语拼音输出格式的对象
                                            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                                            //设置转换后的拼音是大写还是小写
                                            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                                            //设置转换后的拼音是否带声调
                                            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

                                            //判断，如果cname第一个字母是大写或者小写拼音就直接取出第一个大写.
                                            //否则判断为汉字，转化为拼音
                                            //循环调用，使字符串第一个字符转化为拼音
                                            for (int j = 0; j < pinyin.length; j++) {
                                                // Chars above 128 go through pinyin4j, and the first
                                                // reading of the char is appended in uppercase
                                                // without tone; for example '中' gives "ZHONG" and so
                                                // the key 'Z'. Chars up to 128 are appended as they
                                                // are.
                                                if (pinyin[j] > 128) {
                                                    try {
                                                        //如果是汉字的话,那么直接转化为拼音
                                                        String temp1 = PinyinHelper.toHanyuPinyinStringArray(pinyin[j],
                                                                format)[0];
                                                        sb.append(temp1);
                                                    } catch (Exception e) {
                                                        // If the conversion throws, nothing is appended, so
                                                        // a card whose only char fails here falls to the '#'
                                                        // key.
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    //如果不是汉字,那么直接输出原字符
                                                    sb.append(pinyin[j]);
                                                }
                                            }
                                            //转化为大写，无法转换时按特殊字符处理
                                            String pinyinStr = sb.length() > 0 ? sb.toString().toUpperCase().substring(0, 1) : "#";
                                            //转化为字母，并且将获取到的字母拼接到集合里面
                                            Pattern pattern = Pattern.compile("[a-zA-Z]");
                                            // Only a single Latin letter is a valid key: 'a' from
                                            // "amy" becomes 'A' after toUpperCase, while '3' from
                                            // "3D" goes to '#'.
                                            if (!pattern.matcher(pinyinStr).matches()) {
                                                //如果是特殊字符,那么使用#代替
                                                cradItem.setKey("#");
                                                specialList.add(cradItem);
                                            } else {
                                                //拼接字符串
                                                cradItem.setKey(pinyinStr);
                                                secondList.add(cradItem);
                                            }

                                        }
                                        // Traced example: cards named "中", "amy", "3D" and "" give
                                        // the keys Z, A, # and #. Sorting puts A before Z, the two
                                        // '#' cards follow in arrival order, and the rows become
                                        // header A, amy, header Z, 中, header #, 3D, blank name.
                                        if (secondList != null && secondList.size() > 0) {
                                            //进行拼音排序操作
                                            Collections.sort(secondList, new Comparator<CradListEntity.ResultBean.DataBean.RecordsBean>() {
                                                @Override
                                                public int compare(CradListEntity.ResultBean.DataBean.RecordsBean s1, CradListEntity.ResultBean.DataBean.RecordsBean s2) {
                                                    // Keys are single uppercase letters compared with an
                                                    // English Collator; Collections.sort is stable, so
                                                    // cards with the same letter keep the order the
                                                    // server sent them in.
                                                    return Collator.getInstance(Locale.ENGLISH).compare(s1.getKey(), s2.getKey());
                                                }
                                            });
                                        }
                                        //集合添加特殊字符
                                        if (specialList != null && specialList.size() > 0) {
                                            secondList.addAll(specialList);
                                        }
                                        //按字母分组,每组前插入字母头
                                        String str = "";
                                        // str is the key of the current group, and isLetter turns
                                        // false right after a header is added, which marks the
                                        // next card as the first of its group.
                                        Boolean isLetter = true;
                                        for (int i = 0; i < secondList.size(); i++) {
                                            //获取key值
                                            String key = secondList.get(i).getKey();
                                            CradListEntity.ResultBean.DataBean.RecordsBean cradItem = secondList.get(i);

                                            //判断拼音是否相同
                                            if (!TextUtils.equals(str, key)) {
                                                // A new key starts a group: an empty RecordsBean
                                                // carrying only the key and pinyinBool true becomes
                                                // the header row, and the key goes into letterList,
                                                // so on a full reload letterList holds each key
                                                // once, in display order.
                                                CradListEntity.ResultBean.DataBean.RecordsBean cradItemNew = new CradListEntity.ResultBean.DataBean.RecordsBean();
                                                cradItemNew.setKey(key);
                                                cradItemNew.setPinyinBool(true);
                                                //如果不同,添加字母头
                                                cradItemList.add(cradItemNew);
                                                letterList.add(key);
                                                //更换字符串
                                                str = key;
                                                //重新调整
                                                isLetter = false;
                                            }
                                            //设置背景显示
                                            if (i % 2 == 1) {
                                                // The background alternates by the card's index in
                                                // secondList, where header rows are not counted:
                                                // index 0 gets 2, index 1 gets 1, and so on across
                                                // group boundaries.
                                                cradItem.setBgvalue(1);
                                            } else {
                                                cradItem.setBgvalue(2);
                                            }
                                            //每组第一项不显示分割线
                                            if (isLetter == false) {
                                                // The first card after a header gets pinyinLineView
                                                // false and resets isLetter; later cards in the same
                                                // group get true.
                                                cradItem.setPinyinLineView(false);
                                                isLetter = true;
                                            } else {
                                                cradItem.setPinyinLineView(true);
                                            }
                                            cradItemList.add(cradItem);
                                        }

                                        //事件发送到侧滑的实体类
                                        if (letterList != null) {
                                            // The keys are posted in the list's toString form, for
                                            // example "[A, Z, #]".
                                            GTEventBus.post("add_card_character", letterList.toString());
                                        }

                                        //切换item视图模型
                                        for (int i = 0; i < cradItemList.size(); i++) {
                                            // Each row, header or card, gets its own item view
                                            // model holding this view model and the record; header
                                            // rows are type 2 and card rows type 1, matching
                                            // itemBinding.
                                            ItemCardHolderViewModel itemViewModel =
                                                    new ItemCardHolderViewModel(BusinessCardHolderViewModel.this, cradItemList.get(i));
                                            if (cradItemList.get(i).isPinyinBool()) {
                                                itemViewModel.multiItemType(2);
                                            } else {
                                                //查找需要定位的item位置
                                                if (setExpanded == true && setDeleteExpanded == false) {
                                                    //获取id并判断
                                                    int id = cradItemList.get(i).getId();
                                                    // Lookup for the "add_card_ok" case: when a card's
                                                    // id equals itemId, itemId becomes that card's row
                                                    // index i in cradItemList, header rows included; for
                                                    // example, id 57 found at row 4 makes itemId 4.
                                                    if (itemId == id) {
                                                        itemId = i;
                                                    }
                                                }
                                                itemViewModel.multiItemType(1);
                                            }
                                            //将viewModel添加进集合中
                                            observableCompanyListData.add(itemViewModel);
                                        }
                                        // Runs only after one of the two event-bus messages. The
                                        // flags are cleared only when there is more than one row,
                                        // so with a single row they stay set for the next reload.
                                        if (setExpanded == true) {
                                            if (observableCompanyListData != null && observableCompanyListData.size() > 1) {
                                                if (recyclerViewHeight > 0) {
                                                    //true表示展开,false表示关闭
                                                    //值为正数为压缩视图关闭,值为负数为正常展开
                                                    //71为items的高度值，150为名片列表的高度值
                                                    if (observableCompanyListData.size() * UiUtil.dp2px(71) + UiUtil.dp2px(150) - recyclerViewHeight > 0) {
                                                        // The estimated content height is rows times 71dp
                                                        // plus 150dp; for example, 12 rows give 852dp plus
                                                        // 150dp = 1002dp. The app bar collapses when
                                                        // recyclerViewHeight is below that and expands
                                                        // otherwise.
                                                        binding.appbar.setExpanded(false);
                                                    } else {
                                                        binding.appbar.setExpanded(true);
                                                    }
                                                }
                                                ((LinearLayoutManager) binding.rlRecyclerview.getLayoutManager()).
                                                        scrollToPositionWithOffset(itemId, 0);
                                                // After the scroll to row itemId with zero offset,
                                                // both flags are reset, so a later plain refresh
                                                // does not scroll again.
                                                setExpanded = false;
                                                setDeleteExpanded = false;
                                            }
                                        }

                                    } else {
                                        if (observableCompanyListData.size() == 0) {
                                            if (!totalNum) {
                                                setLocalEmpty(true, false, APP.INSTANCE.
                                                        getString(R.string.str_no_card));
                                            }
                                        }
                                    }
                                } else {
                                    // An empty record list on a full reload clears everything and
                                    // shows the no-card page; with totalNum true the current rows
                                    // stay.
                                    if (!totalNum) {
                                        //清空集合
                                        clearData();
                                        //本地空页面,并且对背景处理,因为默认值是显示状态,所有这此不需要进行隐藏状态
                                        setLocalEmpty(true, false, APP.INSTANCE.
                                                getString(R.string.str_no_card));
                                    }
                                }
                            }
                        } else {
                            if (!totalNum) {
                                //清空数据
                                clearData();
                                //本地空页面
                                setLocalEmpty(true, false, APP.INSTANCE.
                                        getString(R.string.str_no_card));
                            }
                        }
                    }

                    // Rows are cleared and the network message is shown only when no network is
                    // available; other failures keep the rows on screen. finishMore runs in both
                    // cases.
                    @Override
                    public void onFail(String cmd, Result<String> data) {
                        //判断是否有网络信息,判断条件是有无网络
                        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                            clearData();
                            setLocalEmpty(true, true, APP.INSTANCE.
                                    getString(R.string.str_net_network_distraction));
                        }
                        //数据添加---结束
                        finishMore(totalNum);
                    }
                });
    }

    //清空集合
    private void clearData() {
        // Resets the rows and every list they are built from; without it, a reload would add the
        // new rows after the old ones and repeat letter keys.
        if (observableCompanyListData != null) {
            observableCompanyListData.clear();
        }
        secondList.clear();
        specialList.clear();
        letterList.clear();
        cradItemList.clear();
    }

    //删除名片
    public void onDeleteItem(int id) {
        // Sends only the delete request: both callbacks are empty, so this method neither updates
        // the rows nor reports success or failure.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        modelNet.setApiRequest2("API_OPERATION_CARDAPP_CARD_DELETE", params,
                new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String cmd, Result<String> data) {
                    }

                    @Override
                    public void onFail(String cmd, Result<String> data) {
                    }
                });
    }
}
