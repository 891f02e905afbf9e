/*
 * Adapts a list of chat users to rows showing nickname and avatar, with section indexing by first
 * letter and name filtering. Rows come from the list handed to the ArrayAdapter constructor.
 * getView fetches each user's details through IMApi and binds per-position listeners that report
 * to the OnItemActionListener. getSections must run before either section lookup, because it
 * builds both position maps. UserFilter rewrites the users list, and notifyDataSetChanged
 * refreshes the allUsers snapshot except while the filter's flag is set.
 */
package com.fenralia.ananzu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;
import com.pingan.im.imlibrary.bean.UserProxy;
import com.pingan.im.imlibrary.util.IMImageCache;
import com.fenralia.ananzu.R;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends ArrayAdapter implements SectionIndexer {

    /**
     * The list that rows and sections are read from; at first the constructor's list, which
     * UserFilter clears and refills in place.
     */
    List<UserProxy> users;

    private LayoutInflater inflater;

    /**
     * First letter of each section in row order, rebuilt by getSections.
     */
    List<String> sectionLetters;

    OnItemActionListener listener;

    private int layoutResId;

    /**
     * Set only by UserFilter around its own change notification.
     */
    boolean filtering;

    /**
     * Separate copy of the unfiltered users, returned by the filter for an empty query.
     */
    List<UserProxy> allUsers;

    private UserFilter filter;

    /**
     * Section index to the row position where that section starts.
     */
    private SparseIntArray sectionPositions;

    /**
     * Row position to the index of the section containing it.
     */
    private SparseIntArray positionSections;

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    public UserListAdapter(Context context, int resId, List<UserProxy> users,
            OnItemActionListener listener) {
        super(context, resId, users);
        this.layoutResId = resId;
        this.users = users;
        this.listener = listener;
        // A copy rather than the same reference, so clearing users during filtering leaves the
        // full list intact.
        allUsers = new ArrayList<>();
        allUsers.addAll(users);
        this.inflater = LayoutInflater.from(context);
    }

    public void setUsers(List<UserProxy> users) {
        // A null argument leaves the current list in place.
        if (users != null) {
            this.users = users;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        UserViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its child
        // views are cached in the tag; otherwise the cached holder is reused.
        if (view == null) {
            holder = new UserViewHolder();
            view = this.inflater.inflate(layoutResId, null);
            holder.avatar = (CircleImageView) view.findViewById(R.id.user_avatar);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.container = (RelativeLayout) view.findViewById(R.id.user_container);
            view.setTag(holder);
        } else {
            holder = (UserViewHolder) view.getTag();
        }

        UserProxy user = getUser(position);
        // Details are fetched from IMApi on every bind; the nickname and icon come from the
        // returned user, not from the proxy.
        GotyeUser gotyeUser = IMApi.getInstance().getUserDetail(
                user.gotyeUser, false);

        String name = "";
        // An empty nickname shows as blank text, with no fallback to another field.
        if (users != null) {
            if (TextUtils.isEmpty(gotyeUser.getNickname())) {
                name = "";
            } else {
                name = gotyeUser.getNickname();
            }
        }
        holder.nameView.setText(name);
        // The default avatar is set first so a recycled row does not keep the previous user's
        // picture when this user has no icon.
        holder.avatar.setImageResource(R.drawable.default_avatar);
        if (gotyeUser.getIcon() != null) {
            IMImageCache.getInstance().setIcom(holder.avatar, gotyeUser);
        }
        // New listeners are bound on each call because a recycled row may now stand for a
        // different position.
        holder.container.setOnClickListener(new UserItemClickListener(this,
                position));
        holder.container.setOnLongClickListener(new UserItemLongClickListener(
                this, position));
        return view;
    }

    public UserProxy getUser(int position) {
        return (UserProxy) super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // SparseIntArray returns 0 for a missing key, so an index past the last section maps to
        // row 0; the map is null until getSections has run.
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionSections.get(position);
    }

    @Override
    public Object[] getSections() {
        // Both maps are rebuilt from the current users on every call; rows must be sorted by first
        // letter, because a letter that comes back later starts a second section.
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();

        // a new section starts wherever the first letter changes
        int count = getCount();
        sectionLetters = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String first = users.get(i).firstChar;
            int size = sectionLetters.size();
            if (size == 0) {
                sectionLetters.add(first);
                sectionPositions.put(size, i);
            } else if (sectionLetters.get(size - 1) != null
                    && !sectionLetters.get(size - 1).equals(first)) {
                sectionLetters.add(first);
                sectionPositions.put(size, i);
            }
            positionSections.put(i, sectionLetters.size() - 1);
        }
        return sectionLetters.toArray(new String[sectionLetters.size()]);
    }

    @Override
    public Filter getFilter() {
        // Created once and bound to the users list that exists at that moment.
        if (filter == null) {
            filter = new UserFilter(this, users);
        }
        return filter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Each change notified outside filtering copies users into allUsers again, so the snapshot
        // follows edits made by other code.
        if (!filtering) {
            allUsers.clear();
            allUsers.addAll(users);
        }
    }
}
