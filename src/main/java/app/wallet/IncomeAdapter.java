/*
 * Binds one income record to each row of item_income_layout. Each item is cast to the expenditures
 * record bean, so the adapter must only hold those beans. A row shows the description, the other
 * party's id, the formatted creation time and the amount with a fixed unit suffix.
 */
package app.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

public class IncomeAdapter extends BaseQuickAdapter{
    public IncomeAdapter() {
        super(R.layout.item_income_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean bean = (CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean) item;
        // The gift name is added after a colon only when it is non-empty. For example, a
        // description Gift with gift name Rose shows Gift:Rose, and a null or empty name leaves
        // just Gift.
        helper.setText(R.id.description_tv, bean.getConsumeDesc() + (StringUtils.isEmpty(bean.getGiftName()) ? "" : ":" + bean.getGiftName()))
                .setText(R.id.other_side_id,"对方id：" + bean.getConsumerId())
                .setText(R.id.time_tv, AppUtils.formatTime(bean.getCreateDate()))
                .setText(R.id.number_of_crystals_tv, String.format("%d觅票", bean.getConsumeAmount()));

    }
}
