// Stand-in for the Easemob UI kit's conversation list (com.hyphenate.easeui.widget.EaseConversationList):
// a list view with one row per conversation (the other user's id and the last message).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationList extends ListView {

    private final List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        setAdapter(adapter);
    }

    public void refresh(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each row shows only the conversation id and the last message text; the kit's rows also
         * show an avatar, the time and the unread count.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            ((TextView) view.findViewById(android.R.id.text1)).setText(conversation.conversationId());
            ((TextView) view.findViewById(android.R.id.text2)).setText(last == null ? "" : last.getText());
            return view;
        }
    }
}
