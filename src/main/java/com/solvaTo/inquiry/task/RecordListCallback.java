/*
 * Receives the parsed order list from RecordListTask after a successful request.
 */
package com.solvaTo.inquiry.task;

import java.util.List;

public interface RecordListCallback
{

    public abstract void onRecordsLoaded(List records);
}
