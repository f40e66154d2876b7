/*
 * Shows the chat client's conversations that have a last message, newest first, in an
 * EaseConversationList. onCreateView loads them into conversationList and hands that same list to
 * the widget. refresh runs on every onResume, clears and refills the list in place, and then asks
 * the widget to redraw.
 */
package com.telmevia.qipei.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.telmevia.qipei.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat conversations shown in MessageListActivity, newest message first. A tap opens
 * ChatActivity with that conversation's user.
 */
public class ChatTalkFragment extends Fragment {

    /**
     * Stays null until onCreateView has run; refresh relies on that to do nothing before the view
     * exists.
     */
    EaseConversationList conversationListView;
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_talk, container, false);
        conversationListView = view.findViewById(R.id.conversation_list);
        conversationListView.setEmptyView(view.findViewById(R.id.tv_empty));
        // onResume repeats this load right away, but refresh clears the list before refilling it,
        // so no entry appears twice.
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Read from the widget rather than conversationList, so the position matches what
                // the widget shows.
                EMConversation conversation = conversationListView.getItem(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        if (conversationListView == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh(conversationList);
    }

    /**
     * Conversations with at least one message, the latest first.
     */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Dropping conversations without a message also keeps the sort below from calling
            // getMsgTime on a null last message.
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // Compares b before a for descending order: times 200 and 100 put 200 first.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }
}
