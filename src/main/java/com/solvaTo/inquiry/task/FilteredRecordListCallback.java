/*
 * Receives the parsed list from FilteredRecordListTask after a successful keyword query.
 */
package com.solvaTo.inquiry.task;

import java.util.List;

public interface FilteredRecordListCallback
{

    public abstract void onFilteredRecordsLoaded(List records);
}
