// Stand-in for the host runtime, which is not to be had: only the members this project calls.
package com.e1c.g5rt.utils.common;

/**
 * A name in English and in Russian.
 */
public record Term(String english, String russian) {

    public static Term term(String english, String russian) {
        return new Term(english, russian);
    }
}
