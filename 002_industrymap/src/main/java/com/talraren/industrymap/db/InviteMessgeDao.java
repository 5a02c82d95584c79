/*
 * Forwards each invitation call unchanged to DbManager.getInstance() and keeps no state of its
 * own. Any number of instances can be created, and all of them reach the same DbManager singleton.
 */
package com.talraren.industrymap.db;

import android.content.Context;

import com.talraren.industrymap.entity.message.InviteMessage;

import java.util.List;

/**
 * Friend and group invitations, stored in the "new_friends_msgs" table that DbHelper creates.
 */
public class InviteMessgeDao {

    /**
     * The context is ignored; all work goes through the DbManager singleton.
     */
    public InviteMessgeDao(Context context) {
    }

    /**
     * Looks up the singleton on every call instead of caching it, so no instance ever holds its
     * own reference to DbManager.
     */
    public void saveMessage(InviteMessage message) {
        DbManager.getInstance().saveMessage(message);
    }

    /**
     * Newest first.
     */
    public List<InviteMessage> getMessagesList() {
        return DbManager.getInstance().getMessagesList();
    }

    /**
     * Removes every invitation whose sender is from.
     */
    public void deleteMessage(String from) {
        DbManager.getInstance().deleteMessage(from);
    }

    /**
     * Passes the count through unchanged; this class has no getter to read it back.
     */
    public void saveUnreadMessageCount(int count) {
        DbManager.getInstance().saveUnreadMessageCount(count);
    }
}
