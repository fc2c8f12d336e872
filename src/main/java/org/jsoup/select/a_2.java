/*
 * Combines several evaluators into one: a_3 matches when every counted part matches, and b_2 when
 * any part does. Both keep their parts in list a but loop only over the first b entries, so d()
 * must run after each change to a or new parts are ignored. The collection constructors and e call
 * d() themselves. The b(...) method swaps the last counted part in place, and c() reads that part.
 */
package org.jsoup.select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.jsoup.nodes.Element;

import util.StringUtil;

public abstract class a_2 extends org.jsoup.select.Evaluator {
    // Number of entries of a that take part in matching
    public int b = 0;
    public final ArrayList<org.jsoup.select.Evaluator> a = new ArrayList<>();

    public static final class a_3 extends a_2 {
        public a_3(org.jsoup.select.Evaluator... matchers) {
            this(Arrays.asList(matchers));
        }

        @Override
        public boolean a(Element element, Element element2) {
            // Stops at the first part that fails; with b at 0 nothing is checked and the result is
            // true.
            for (int i = 0; i < this.b; i++) {
                if (!this.a.get(i).a(element, element2)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(this.a, " ");
        }

        public a_3(Collection<org.jsoup.select.Evaluator> collection) {
            super(collection);
        }
    }

    public static final class b_2 extends a_2 {
        public b_2(Collection<org.jsoup.select.Evaluator> collection) {
            if (this.b > 1) {
                this.a.add(new a_3(collection));
            } else {
                this.a.addAll(collection);
            }
            // Counts the parts just added so that the loop in a(...) includes them.
            d();
        }

        public b_2() {
        }

        /**
         * Appends a part and recounts at once, keeping b equal to the list size.
         */
        public void e(org.jsoup.select.Evaluator matcher) {
            this.a.add(matcher);
            d();
        }

        @Override
        public boolean a(Element element, Element element2) {
            // Returns true at the first part that matches; with b at 0 the result is false.
            for (int i = 0; i < this.b; i++) {
                if (this.a.get(i).a(element, element2)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            // ArrayList formatting gives a form like :or[p, q] for two parts, using each part's
            // own toString.
            return String.format(":or%s", this.a);
        }
    }

    public a_2() {
    }

    public a_2(Collection<org.jsoup.select.Evaluator> collection) {
        this();
        this.a.addAll(collection);
        d();
    }

    /**
     * Returns null when no part is counted, for example b = 0 right after the no-argument
     * constructor.
     */
    public org.jsoup.select.Evaluator c() {
        int i = this.b;
        if (i > 0) {
            return this.a.get(i - 1);
        }
        return null;
    }

    /**
     * Replaces the last counted part and leaves b unchanged. With b at 0 the index is -1, and
     * ArrayList.set throws IndexOutOfBoundsException.
     */
    public void b(org.jsoup.select.Evaluator matcher) {
        this.a.set(this.b - 1, matcher);
    }

    public void d() {
        this.b = this.a.size();
    }
}
