/*
 * Binds one expenditure record per list row: the untyped item is cast to a DisburseDetailListBean,
 * and its description, gift name, counterpart id, creation time and consumed amount are written
 * into the views of item_expenditure_details.
 */
package wallet.records;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ExpenditureDetailAdapter extends BaseQuickAdapter {

    public ExpenditureDetailAdapter() {
        super(R.layout.item_expenditure_details);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        // The adapter is raw, so every item handed to it must be a DisburseDetailListBean, or this
        // cast throws ClassCastException.
        CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean item = (CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean) obj;
        // The gift name is appended after a colon only when it is non-empty: desc "Gift" with gift
        // "Rose" shows "Gift:Rose", and with no gift it shows just "Gift".
        BaseViewHolder viewHolder = holder.setText(R.id.description_tv, item.getConsumeDesc() +  (StringUtils.isEmpty(item.getGiftName()) ? "" : (":" + item.getGiftName())))
                .setText(R.id.other_side_id, "对方id：" + item.getProviderId());
        // The value goes to new Date(long), so it is read as epoch milliseconds.
        long createDate = item.getCreateDate();
        // one SimpleDateFormat per pattern is reused on the current thread
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        viewHolder.setText(R.id.time_tv, format.format(new Date(createDate)))
                .setText(R.id.number_of_diamonds_tv, item.getConsumeAmount() + "觅豆");
    }
}
