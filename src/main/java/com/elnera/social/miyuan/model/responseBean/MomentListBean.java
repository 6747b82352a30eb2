/*
 * Holds one moment (a post) parsed by Gson and turns its raw fields into display values.
 * getCreateDate and getTimeInterval derive text from the createDate timestamp, using AppUtils day
 * checks for the first. getStatusColor and getMomentStatus map the momentStatus code to a colour
 * and a label. getPhotos splits the comma-separated url into UserFieldParcel objects. None of
 * these derived values is stored, so each getter recomputes its result from the current fields on
 * every call.
 */
package com.elnera.social.miyuan.model.responseBean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import com.google.gson.annotations.SerializedName;

import app.util2.AppUtils;
import app.moment.ui.UserFieldParcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MomentListBean implements Serializable
{

    @SerializedName("momentId")
    public long momentId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("description")
    public String description;
    @SerializedName("createDate")
    public long createDate;
    @SerializedName("location")
    public String location;
    @SerializedName("url")
    public String url;

    @SerializedName("likeCnt")
    public int likeCnt;
    @SerializedName("momentType")
    public int momentType;
    @SerializedName("momentStatus")
    public int momentStatus;
    @SerializedName("videoCoverUrl")
    public String videoCoverUrl;

    public long getMomentId()
    {
        return momentId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setMomentId(long momentId)
    {
        this.momentId = momentId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Returns "今天" (today) or "昨天" (yesterday) when AppUtils places createDate on those days.
     * Otherwise it returns the day of month followed by the month number, with the month part
     * drawn smaller.
     */
    public SpannableStringBuilder getCreateDate()
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (AppUtils.isSameDay(createDate))
        {
            builder.append("今天");
        } else if (AppUtils.isYesterday(createDate))
        {
            builder.append("昨天");
        } else
        {
            Date date = new Date(createDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, hence the +1. If getDayOfMonth yields 5 for a date in
            // March, the text is "5 3月".
            String time = String.format("%s %s月", AppUtils.getDayOfMonth(date), calendar.get(Calendar.MONTH) + 1);
            SpannableString spannableString = new SpannableString(time);
            // the month part after the day is drawn at half size
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            // Starts the span just after the day text, so both getDayOfMonth calls must give the
            // same string. For "5 3月" the span runs from index 1 to 4 and covers " 3月".
            spannableString.setSpan(sizeSpan, String.valueOf(AppUtils.getDayOfMonth(date)).length(),
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.append(spannableString);
        }
        return builder;
    }

    /**
     * Gives the age of the moment as whole days, else whole hours, else whole minutes, each
     * followed by the Chinese word for "ago". For example, 90,000,000 ms gives "1天前", 5,400,000 ms
     * gives "1小时前" and 1,800,000 ms gives "30分钟前".
     */
    public String getTimeInterval()
    {
        String timeString = null;
        Date nowDate = new Date();
        Date createdDate = new Date(createDate);
        long diff = nowDate.getTime() - createdDate.getTime();
        // The products 86,400,000 and 3,600,000 fit in int, and diff is long, so the division
        // happens in long.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);
        if (days != 0)
        {
            timeString = days + "天前";
        } else if (days == 0 && hours != 0)
        {
            timeString = hours + "小时前";
        } else if (days == 0 && hours == 0)
        {
            timeString = minutes + "分钟前";
        } else
        {
            timeString = days + "天" + hours + "小时" + minutes + "分钟";
        }
        return timeString;
    }

    public void setCreateDate(long createDate)
    {
        this.createDate = createDate;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getLikeCnt()
    {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt)
    {
        this.likeCnt = likeCnt;
    }

    public int getMomentType()
    {
        return momentType;
    }

    public void setMomentType(int momentType)
    {
        this.momentType = momentType;
    }

    public String getVideoCoverUrl()
    {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl)
    {
        this.videoCoverUrl = videoCoverUrl;
    }

    /**
     * Status 0 and 2 each get their own colour; status 1 and every other code share the same grey.
     */
    public int getStatusColor()
    {
        switch (momentStatus)
        {
            case 0:
                return Color.parseColor("#2CA3EE");
            case 1:
                return Color.parseColor("#999999");
            case 2:
                return Color.parseColor("#FFBB00");
            default:
                return Color.parseColor("#999999");
        }
    }

    public void setMomentStatus(int momentStatus)
    {
        this.momentStatus = momentStatus;
    }

    /**
     * Only codes 1, 2 and 3 have labels (published, under review, review failed); any other code,
     * including 0, gives an empty string.
     */
    public String getMomentStatus()
    {
        switch (momentStatus)
        {
            case 1:
                return "已发布";
            case 2:
                return "审核中";
            case 3:
                return "审核不通过";
            default:
                return "";
        }
    }

    /**
     * For example, "a.jpg,b.jpg" gives two entries, and a trailing comma adds none because split
     * drops trailing empty pieces. url must be non-null, or split throws NullPointerException.
     */
    public List<UserFieldParcel> getPhotos()
    {
        String[] split = url.split(",");
        List<UserFieldParcel> photos = new ArrayList<>();
        for (int i = 0; i < split.length; i++)
        {
            photos.add(new UserFieldParcel(split[i]));
        }
        return photos;
    }

    public String getUrl()
    {
        return url;
    }

    @Override
    public String toString()
    {
        return "MomentListBean{" +
                "momentId='" + momentId + '\'' +
                ", userId='" + userId + '\'' +
                ", description='" + description + '\'' +
                ", createDate='" + createDate + '\'' +
                ", location='" + location + '\'' +
                ", url=" + url +
                '}';
    }
}
