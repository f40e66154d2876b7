// Stand-in for the Easemob UI kit's chat screen (com.hyphenate.easeui.ui.EaseChatFragment): shows
// the conversation with the user named by the "userId" argument and adds each typed message to
// that conversation, which is kept in memory (no chat server here).
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseChatFragment extends Fragment {

    private String toChatUsername;
    private EMConversation conversation;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments() == null ? "" : getArguments().getString("userId", "");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);

        // The screen is built in code as a title, a plain text list and an input bar; the UI kit
        // inflates its own layout with message bubbles and avatars.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(getContext());
        title.setText(toChatUsername);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        ListView messages = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        messages.setAdapter(adapter);
        root.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        final EditText input = new EditText(getContext());
        input.setHint("请输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The message is only added to the in-memory conversation and the list is redrawn; the
            // kit sends it through the SDK.
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
            input.setText("");
            showMessages();
        });
        inputBar.addView(send);
        root.addView(inputBar);

        showMessages();
        return root;
    }

    private void showMessages() {
        adapter.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            String who = toChatUsername.equals(message.getFrom()) ? toChatUsername : "我";
            adapter.add(who + ": " + message.getText());
        }
    }
}
