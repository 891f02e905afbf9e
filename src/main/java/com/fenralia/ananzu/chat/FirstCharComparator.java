/*
 * Orders UserProxy entries by their firstChar group when the friend list is sorted: "@" comes
 * first, "#" comes last, and letters fall between in string order.
 */
package com.fenralia.ananzu.chat;

import com.pingan.im.imlibrary.bean.UserProxy;

import java.util.Comparator;

class FirstCharComparator implements Comparator {

  final ContactListFragment fragment;

  FirstCharComparator(final ContactListFragment fragment) {
    this.fragment = fragment;
  }

  public int compare(Object o, Object o1) {
    return compareProxies((com.pingan.im.imlibrary.bean.UserProxy)o, (com.pingan.im.imlibrary.bean.UserProxy)o1);
  }

  public int compareProxies(UserProxy proxy, UserProxy proxy1) {
    if (proxy.firstChar.equals(proxy1.firstChar))
      return 0;
    // Example: "#" against "B" gives 1 here, so "#" sorts after "B"; "@" against "#" returns -1 at
    // this check.
    if (proxy.firstChar.equals("@") || proxy1.firstChar.equals("#"))
      return -1;
    if (proxy.firstChar.equals("#") || proxy1.firstChar.equals("@"))
      return 1;
    else
      return proxy.firstChar.compareTo(proxy1.firstChar);
  }

}
