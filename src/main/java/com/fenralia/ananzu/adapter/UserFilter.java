/*
 * Filters the user list adapter by name prefix and writes the matches back into the adapter's
 * users list. performFiltering searches the list given at construction, and with an empty query it
 * returns the adapter's full-user snapshot instead. publishResults then refills the adapter's
 * users and sets the adapter's filtering flag around the change notification so that snapshot is
 * not overwritten.
 */
package com.fenralia.ananzu.adapter;

import android.widget.Filter;

import com.pingan.im.imlibrary.bean.UserProxy;

import java.util.ArrayList;
import java.util.List;

class UserFilter extends Filter {

    final UserListAdapter adapter;

    /**
     * The list passed in by the adapter's getFilter, normally its users list.
     */
    List<UserProxy> sourceUsers = null;

    public UserFilter(UserListAdapter userListAdapter, List persons) {
        super();
        this.adapter = userListAdapter;
        this.sourceUsers = persons;
    }

    @Override
    protected synchronized FilterResults performFiltering(CharSequence filter) {
        FilterResults result = new FilterResults();
        // A null source becomes an empty list, so any non-empty query then yields no matches.
        if (sourceUsers == null) {
            sourceUsers = new ArrayList<>();
        }

        if (filter == null || filter.length() == 0) {

            result.values = adapter.allUsers;
            result.count = adapter.allUsers.size();

        } else {

            String filterStr = filter.toString();
            int N = sourceUsers.size();
            List<UserProxy> ret = new ArrayList<>();

            for (int i = 0; i < N; i++) {
                UserProxy person = sourceUsers.get(i);
                String name = person.gotyeUser.getName();
                // A user matches when the whole name, or any space-separated word of it, starts
                // with the query, case-sensitively. Example: query "ab" matches "ab cd" and "cd
                // ab" but not "AB cd".
                if (!name.startsWith(filterStr)) {
                    String[] strings = name.split(" ");
                    for (String word : strings) {
                        if (word.startsWith(filterStr)) {
                            ret.add(person);
                            break;
                        }
                    }
                } else {
                    ret.add(person);
                }
            }
            result.values = ret;
            result.count = ret.size();
        }

        return result;
    }

    @Override
    protected synchronized void publishResults(CharSequence constraint,
            FilterResults results) {
        // The list is cleared and refilled in place rather than replaced, so every holder of the
        // same list object, such as the ArrayAdapter base when built from it, sees the new rows.
        adapter.users.clear();
        adapter.users.addAll((List<UserProxy>) results.values);
        // filtering is true only during notifyDataSetChanged, which keeps the adapter from copying
        // the filtered subset into allUsers; zero matches invalidate the data set instead.
        if (results.count > 0) {
            adapter.filtering = true;
            adapter.notifyDataSetChanged();
            adapter.filtering = false;
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
