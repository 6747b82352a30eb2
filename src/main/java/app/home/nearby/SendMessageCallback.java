/*
 * Handles the reply to the paid greeting request started by NearbyPresenter.sendMessage. Both
 * outcomes first set sendEnabled back to true so the next tap can go through. Each then decrypts
 * the body with the presenter's TOKEN for logging, and on success the resultCode decides what
 * follows.
 */
package app.home.nearby;

import timber.log.Timber;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.IOException;

public class SendMessageCallback implements Callback2 {


        public final String chatId;
        public final MessageInfo messageInfo;
    public final NearbyPresenter nearbyPresenter;

    public SendMessageCallback(NearbyPresenter nearbyPresenter, String chatId, MessageInfo messageInfo) {
            this.nearbyPresenter=nearbyPresenter;
        this.chatId = chatId;
            this.messageInfo=messageInfo;
        }

        @Override
        public void onFailure(HttpRequest request) throws IOException {
            // A failed request only re-enables sending and logs the reply; the view is not told.
            nearbyPresenter.sendEnabled=true;
            String response = AppUtils.decrypt(request.responseBody, NearbyPresenter.TOKEN);
            Timber.d("c.b0.a.a.b3.j.h.o" + "-deductionRequest-onFailure: " + response);
        }

        @Override
        public void onSuccess(HttpRequest request) throws IOException {
            nearbyPresenter.sendEnabled=true;
            String response = AppUtils.decrypt(request.responseBody, NearbyPresenter.TOKEN);
            Timber.d("c.b0.a.a.b3.j.h.o" + "-deductionRequest-onSuccess: " + response);
            JSONObject map = JSON.parseObject(response);
            int code = (Integer) (map.get("resultCode"));
            JSONObject jsonObject= JSON.parseObject(map.getString("data"));
            // Code 0 with a non-null data object sends the message, and so does code 11; code 9
            // shows the low-balance prompt. Code 0 without data and every other code do nothing.
            if (jsonObject!=null&&code==0){
                Timber.d("c.b0.a.a.b3.j.h.o" + "准备发送消息");
                nearbyPresenter.sendChatMessage(chatId, messageInfo);
            }  else if (code==9){
                nearbyPresenter.view.showInsufficientBalance();
            } else if (code==11){
                nearbyPresenter.sendChatMessage(chatId, messageInfo);
            }

        }
    }
