// Stand-in for the AgentWeb library's DefaultWebClient (com.just.agentweb), written from this project's calls; not the maker's code.
package com.just.agentweb;

public class DefaultWebClient {

    /** How links to other apps (schemes other than web, file and script ones) are treated. */
    public enum OpenOtherPageWays {
        /** Such links are not opened. */
        DISALLOW
    }
}
