/*
 * Binds one recharge record per row of item_details_list: the bean amount with any bonus, the
 * price in yuan and the creation time, each formatted before being set.
 */
package wallet.records;

import app.util2.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckRechargeDetailResponse;

public class RechargeRecordAdapter extends BaseQuickAdapter {

    public RechargeRecordAdapter() {
        super(R.layout.item_details_list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        CheckRechargeDetailResponse.DataBean.RechargeRecordListBean item = (CheckRechargeDetailResponse.DataBean.RechargeRecordListBean) obj;
        // A zero reward shows only the amount, so 100 becomes "100觅豆". A reward of 20 gives
        // "100觅豆+赠送20觅豆". %d needs an integral getRechargeAmount, or String.format throws.
        if (item.getRechargeRewardAmount() == 0) {
            holder.setText(R.id.content_tv, String.format("%d觅豆", item.getRechargeAmount()));
        } else {
            holder.setText(R.id.content_tv, String.format("%d觅豆", item.getRechargeAmount()) + "+赠送" + item.getRechargeRewardAmount() + "觅豆");
        }
        // The price passes through AppUtils.formatDecimal before the 元 suffix is added.
        holder.setText(R.id.price_tv, String.format("%s元", AppUtils.formatDecimal(item.getRechargePrice())));
        holder.setText(R.id.time_tv, AppUtils.formatTime(item.getCreateDate()));
    }
}
