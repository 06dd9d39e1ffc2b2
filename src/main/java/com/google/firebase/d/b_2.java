/*
 * Builds one space-separated string of "a/b" pairs from the given set of e_2 entries, once, at
 * construction. Each a() call then returns that string, plus a second string built the same way
 * from the d_2 provider's current set whenever that set is non-empty. b() registers a component
 * that creates g from the container's e_2 set and d_2.b().
 */
package com.google.firebase.d;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class b_2 implements g {
  private final String a;
  private final d_2 b;

  b_2(Set<e_2> allLibs, d_2 heartbeatProvider) {
    this.a = a(allLibs);
    this.b = heartbeatProvider;
  }

  /**
   * Joins entries in the set's iteration order, with a single space only between entries. Example:
   * entries giving ("x","1") and ("y","2") produce "x/1 y/2"; an empty set produces an empty
   * string.
   */
  private static String a(Set<e_2> libraryInfos) {
    StringBuilder userAgent = new StringBuilder();
    Iterator<e_2> iterator = libraryInfos.iterator();
    while (iterator.hasNext()) {
      e_2 info = iterator.next();
      userAgent.append(info.a()).append('/').append(info.b());
      if (iterator.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }

  public static com.google.firebase.components.b_2<g> b() {
    return com.google.firebase.components.b_2.a(g.class).a(n.b(e_2.class))
        .a(container -> new b_2(container.b(e_2.class), d_2.b())).c();
  }

  @Override
  public String a() {
    if (this.b.a().isEmpty()) {
      return this.a;
    }
    return this.a + " " + a(this.b.a());
  }
}
