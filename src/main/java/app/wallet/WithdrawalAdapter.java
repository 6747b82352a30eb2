/*
 * Binds one withdrawal record to each row of item_withdraw_layout, casting each item to the
 * withdrawal list bean. A row shows the account, the formatted time, and a line joining the
 * deducted amount with the cash amount in parentheses. The numeric status is then mapped to a
 * label and a color.
 */
package app.wallet;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.WithdrawalDetailsResponse;

public class WithdrawalAdapter extends BaseQuickAdapter{
    public WithdrawalAdapter() {
        super(R.layout.item_withdraw_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        WithdrawalDetailsResponse.DataBean.WithdrawalListBean bean = (WithdrawalDetailsResponse.DataBean.WithdrawalListBean) item;
        helper.setText(R.id.ali_id_tv,bean.getWithdrawalAccount())
                .setText(R.id.time_tv, AppUtils.formatTime(bean.getCreateDate()))
                .setText(R.id.description_tv,"-"+bean.getReduceQuartz()+"觅票("+bean.getWithdrawalAmount()+"元)");
        String text = null;
        // Statuses 1 to 5 each have a label. Any other value leaves text null, and that null is
        // passed to setText as it is.
        switch (bean.getWithdrawalStatus()){
            case 1:
                text = "提现成功";
                break;
            case 2:
                text = "审核成功";
                break;
            case 3:
                text = "提现失败";
                break;
            case 4:
                text = "审核中";
                break;
            case 5:
                text = "审核失败";
                break;
        }
        helper.setText(R.id.status_tv,text);
        int textColor = 0;
        // Colors follow the status: 1 and 2 share one color, 3 and 5 share another, 4 has its own,
        // and any other value falls back to the default.
        switch (bean.getWithdrawalStatus()){
            case 1:
            case 2:
                textColor = Color.parseColor("#31DF9A");
                break;
            case 3:
                textColor = Color.parseColor("#F95457");
                break;
            case 4:
                textColor = Color.parseColor("#FFBB00");
                break;
            case 5:
                textColor = Color.parseColor("#F95457");
                break;
            default:
                textColor = Color.parseColor("#333333");
                break;
        }
        helper.setTextColor(R.id.status_tv,textColor);
    }

}
