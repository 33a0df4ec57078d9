/*
 * Declares one boolean test that callers apply to a data message.
 */
package com.nhncorp.mrs.message.addon;

import com.nhncorp.mrs.message.DataMessage;

public interface MessageFilter {

	public boolean accept(DataMessage message);

}
