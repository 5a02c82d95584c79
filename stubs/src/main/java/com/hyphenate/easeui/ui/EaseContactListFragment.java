// Stand-in for the chat UI kit's EaseContactListFragment: the contacts screen, made in code: title
// bar, then a pull-to-refresh contact list sorted by initial letter ("#" last). The app gives the
// contacts with setContactsMap and shows them with refresh(), which also runs on each resume.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseContactList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EaseContactListFragment extends EaseBaseFragment {

    protected List<EaseUser> contactList = new ArrayList<>();
    protected ListView listView;
    protected EaseContactList contactListLayout;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /** The contact an action (e.g. delete) is about. */
    protected EaseUser toBeProcessUser;

    private Map<String, EaseUser> contactsMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(getActivity());
        titleBar.setTitle("通讯录");
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        swipeRefreshLayout = new SwipeRefreshLayout(getActivity());
        contactListLayout = new EaseContactList(getActivity());
        swipeRefreshLayout.addView(contactListLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView() {
        listView = contactListLayout.getListView();
        // The list sits inside a frame: pulling refreshes only when the list itself is at its top.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return listView.canScrollVertically(-1);
            }
        });
    }

    @Override
    protected void setUpView() {
        fillContactList();
        contactListLayout.init(contactList);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && contactListLayout != null) {
            refresh();
        }
    }

    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        this.contactsMap = contactsMap;
    }

    /** Rebuilds the list from the contacts map and shows it. */
    public void refresh() {
        fillContactList();
        contactListLayout.refresh();
    }

    private void fillContactList() {
        // No contact is left out here, while the kit's contact list fragment also drops users on
        // the blacklist before sorting.
        contactList.clear();
        if (contactsMap == null) {
            return;
        }
        for (EaseUser user : contactsMap.values()) {
            if (user == null) {
                continue;
            }
            if (user.getInitialLetter() == null) {
                user.setInitialLetter(initialLetter(user));
            }
            contactList.add(user);
        }
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                boolean aOther = "#".equals(a.getInitialLetter());
                boolean bOther = "#".equals(b.getInitialLetter());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                int byLetter = a.getInitialLetter().compareTo(b.getInitialLetter());
                return byLetter != 0 ? byLetter : shownName(a).compareTo(shownName(b));
            }
        });
    }

    private static String shownName(EaseUser user) {
        return !TextUtils.isEmpty(user.getNick()) ? user.getNick() : user.getUsername();
    }

    /** Upper-case first letter of the shown name (pinyin for a Chinese character), "#" for anything else. */
    private static String initialLetter(EaseUser user) {
        String name = shownName(user);
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        List<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
        String spelled = tokens.isEmpty() || TextUtils.isEmpty(tokens.get(0).target) ? name : tokens.get(0).target;
        char first = Character.toUpperCase(spelled.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
