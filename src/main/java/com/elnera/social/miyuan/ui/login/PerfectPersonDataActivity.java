/*
 * Collects gender, nickname and birthday for a newly registered user, sends them to the server,
 * and opens the avatar step once the server accepts them. Every tap arrives in click, which
 * branches on the view id. Gender is not stored in a field; it lives in the selected state of the
 * man and woman icons, and getGender reads it back. The next button checks the inputs, builds a
 * StoreUserInfoBean, turns it into JSON with Gson, encrypts it and queues it through HttpClient
 * with a StoreUserInfoCallback. onStoreUserInfoSuccess moves to the next screen.
 */
package com.elnera.social.miyuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import timber.log.Timber;
import app.util.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.ui.binding2.RegisterProfileBindingBase;
import app.login.StoreUserInfoCallback;
import app.login.StoreUserInfoPresenter;
import app.login.StoreUserInfoView;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.DatePicker;
import com.elnera.social.miyuan.model.requestBean.StoreUserInfoBean;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * 完善个人信息
 */
public class PerfectPersonDataActivity extends BaseActivity<RegisterProfileBindingBase, StoreUserInfoPresenter> implements StoreUserInfoView {

    /**
     * These view fields are public so PerfectPersonDataActivity_ViewBinding can assign them, and
     * they stay null until it does.
     */
    public ImageView iv_back;
    public ImageView iv_man;
    public ImageView iv_women;
    public EditText ed_nickname;
    public TextView tv_age;
    public TextView tv_man;
    public TextView tv_women;
    public TextView toolbar_title;
    public ImageView iv_random;
    /**
     * Holds the last name drawn from nickNames so tapping the man icon can restore it; it stays
     * null when onCreate used the intent's nickname instead.
     */
    public String randomNickname;
    /**
     * This is the pool the random nickname is drawn from; both draws pick an index in 0..159.
     */
    public String[] nickNames = new String[]{
            "卜嘉茂", "邓英华", "皮开朗", "董玉山", "沈文栋", "艾思远", "童阳伯", "牛光济",
            "苏鹏煊", "唐文斌", "武成礼", "时安然", "金德华", "孙成仁", "卓安和", "石雅懿",
            "崔成龙", "项嘉年", "伍弘博", "从元恺", "凤雨伯", "季宏邈", "殴祺瑞", "华泰平",
            "宁元青", "梅宏壮", "凌弘文", "文飞鸿", "谷浩歌", "莫康宁", "华元思", "缪永宁",
            "谷彭泽", "连涵亮", "喻德庸", "怀飞昂", "弓元德", "刘飞捷", "郭永嘉", "严成龙",
            "彭兴业", "富景曜", "居志学", "徐高格", "邓永言", "马文曜", "萧光临", "武玉书",
            "曹鸿涛", "伊弘业", "双博雅", "陈正业", "段明朗", "隆天华", "奚景龙", "匡英光",
            "吕荣轩", "简涵意", "解阳华", "聂安怡", "曹开朗", "沃阳伯", "辛光亮", "于苑博", "段山",
            "古兴", "荆军", "俞丹", "弘平", "马治", "张依", "聂云", "廖江", "周浩", "龙承",
            "何和", "卜朋兴", "秋浩淼", "强康适", "梅英勋", "怀建义", "韦玉轩", "景飞昂", "蓝奇伟",
            "彭伟茂", "游向荣", "杜和韵", "甘嘉许", "牛州", "祖穆", "贺阳", "方家", "米承德", "韦向明",
            "宗季同", "张宏才", "霍英豪", "全高杰", "甘嘉许", "贝志泽", "史翰音", "马浩", "尹建",
            "叶贤", "姬林", "霍健", "朱宁", "毕江", "庚沁", "宿康宁", "刘茂才", "柴嘉石", "赵志新",
            "周阳辉", "姜伟博", "栾星汉", "齐和悦", "计建业", "宫波鸿", "唐涵润", "薛雪峰", "范和怡",
            "松星纬", "石永安", "徐毅然", "蒯永怡", "房良平", "华勇毅", "刘和通", "文元纬", "洪宏胜",
            "越安福", "季永春", "雷元良", "狄鹏举", "米元亮", "娄浩轩", "叶星文", "童星洲", "司弘化",
            "詹阳文", "焦雨华", "苍玉书", "韶向晨", "元嘉庆", "颜睿博", "周绍祺", "汪德泽", "殷滨海",
            "边华灿", "茅波峻", "栾和同", "丰乐意", "宿文星", "许嘉许", "殷雅逸", "沙德义", "谭子瑜",
            "解致远", "乐鸿熙"};

    /**
     * No extras are added, so onCreate finds no "nickName" extra and fills in a random name.
     */
    public static void start(Context c) {

        c.startActivity(new Intent(c, PerfectPersonDataActivity.class));
    }

    @Override
    public String getBirthday() {
        // Returns the text the date picker wrote, which is empty until a date is picked; the
        // next-button check relies on that.
        return tv_age.getText().toString();
    }

    @Override
    public String getNickName() {
        // Trimming makes a nickname of only spaces count as empty during validation.
        return ed_nickname.getText().toString().trim();
    }

    @Override
    public void initPreviousState() {
        // The presenter is created and attached only once; attachView sets the presenter's view,
        // which the next-button branch reads back through this activity's getters.
        if (presenter == null) {
            presenter = new StoreUserInfoPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_person_data;
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_man:
                // The icon and its label are selected together, and the other gender is cleared,
                // so getGender never sees both icons selected.
                iv_man.setSelected(true);
                iv_women.setSelected(false);
                tv_man.setSelected(true);
                tv_women.setSelected(false);
                // Restores the last random name and moves the cursor to its end; the random button
                // is offered only for this gender.
                ed_nickname.setText(randomNickname);
                ed_nickname.setSelection(ed_nickname.getText().toString().length());
                iv_random.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_women:
                iv_man.setSelected(false);
                iv_women.setSelected(true);
                tv_man.setSelected(false);
                tv_women.setSelected(true);
                // Clears the nickname and hides the random button, so a woman's nickname must be
                // typed in.
                ed_nickname.setText("");
                iv_random.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_age_view:
                DatePicker datePicker = new DatePicker(this, new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        tv_age.setText(date);
                    }
                });
                datePicker.show();
                break;
            case R.id.btn_next:
                // The checks run in order (gender, then nickname, then birthday), and only the
                // first one that fails shows a toast; no request is sent until all three pass.
                if (getGender() == 0) {
                    showToast("请选择性别");

                } else if (StringUtils.isEmpty(getNickName())) {
                    showToast("请输入昵称");

                } else if (StringUtils.isEmpty(getBirthday())) {
                    showToast("请选择年龄");

                } else {

                    Analytics.onEventWithChannel("user_inf_firstpage_next", Analytics.getChannel(App.context));
                    // presenter.view is this activity, so the getters below read the same views
                    // that were just checked.
                    StoreUserInfoPresenter storePresenter = presenter;
                    storePresenter.view.showLoading();
                    Gson gson = new Gson();
                    StoreUserInfoBean bean = new StoreUserInfoBean();
                    bean.setDeviceProperties(new StoreUserInfoBean.DevicePropertiesBean()
                            .setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("WECHAT_APP_ID_PLACEHOLDER")
                            .setVersion(AppUtils.getVersion(App.context)));
                    // Gender here is always 1 or 2, because 0 was rejected above.
                    bean.setUserBase(new StoreUserInfoBean.UserBaseBean().setUserId(UserInfo.getInstance().getUserId())
                            .setGender(storePresenter.view.getGender()).setNickName(storePresenter.view.getNickName())
                            .setBirthday(storePresenter.view.getBirthday()));
                    String json = gson.toJson(bean);
                    Timber.d(storePresenter.tag + "/storeUserInfo/requestJson/" + json);
                    // The user data is sent encrypted as the request body.
                    String encrypted = AppUtils.encrypt(json, "YOUR_CRYPTO_KEY");
                    // The encrypted string, not the JSON, becomes the request body.
                    Timber.d(storePresenter.tag + "/storeUserInfo/encryptStr/" + encrypted);
                    HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
                    builder.url = "http://service.example//interface/sdkData?requestId=5&a=1&b=2";
                    builder.method = 1;
                    builder.body(encrypted);
                    HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
                    // The callback gets the presenter and the same Gson instance to handle the
                    // response.
                    StoreUserInfoCallback callback = new StoreUserInfoCallback(storePresenter, gson);
                    HttpClient.with(storePresenter).enqueue(request, callback);
                }
                break;
            case R.id.iv_random:
                // The upper bound is exclusive, so the index runs from 0 to 159; for example, 42
                // picks nickNames[42].
                int n1 = ThreadLocalRandom.current().nextInt(0, 160);
                randomNickname = nickNames[n1];
                ed_nickname.setText(randomNickname);
                ed_nickname.setSelection(ed_nickname.getText().toString().length());
                break;
        }
    }

    @Override
    public int getGender() {
        // Returns 1 for man, 2 for woman and 0 before any choice is made.
        if (iv_man.isSelected()) {
            return 1;
        }
        if (iv_women.isSelected()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        // This toast shows on every close, including the one after a successful save.
        ToastUtils.showShort("界面关闭");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.onEventWithChannel("user_inf_firstpage", Analytics.getChannel(App.context));

        toolbar_title.setText("完善基本资料");

        // The back arrow is removed, so the toolbar offers no way to leave this step.
        iv_back.setVisibility(View.GONE);

        int n1 = ThreadLocalRandom.current().nextInt(0, 160);
        // A non-empty "nickName" extra takes priority over the random name, which is drawn anyway
        // but then left unused.
        String nickName = getIntent().getStringExtra("nickName");
        if (StringUtils.isEmpty(nickName)) {
            randomNickname = nickNames[n1];
            ed_nickname.setText(randomNickname);
            ed_nickname.setSelection(ed_nickname.getText().toString().length());
        } else {
            ed_nickname.setText(nickName);
        }

    }

    @Override
    public void onStoreUserInfoSuccess() {
        // Finishing here keeps this screen out of the back stack once the data is stored.
        PerfectPersonHeadActivity.start(this);
        finish();
    }


}
