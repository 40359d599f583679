/*
 * Models a paged result of exchange entries for data binding: page flags and counters, a
 * PageableBean with its own SortBean, a top-level SortBeanX, and a list of ContentBean items.
 * Every class extends BaseObservable, and every setter first stores its value and then calls
 * notifyPropertyChanged with a fixed id, so bound views re-read the matching getter. The same id
 * is reused for same-named properties across the classes, such as 163 for each setEmpty and 486
 * for both setSort methods. Nothing here derives one counter from another; totals, flags and page
 * numbers are kept only as set.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class EmergencyExchangeEntity extends BaseObservable {

    private boolean empty;
    private boolean first;
    private boolean last;
    private int number;
    private int numberOfElements;
    /**
     * Request-side paging details, including offset, page number, page size and paged flags, plus
     * their own SortBean, separate from the top-level sort field.
     */
    private PageableBean pageable;
    private int size;
    /**
     * Top-level sort state, typed as SortBeanX rather than the nested SortBean, though both carry
     * the same three flags.
     */
    private SortBeanX sort;
    private int totalElements;
    /**
     * Kept as set; nothing computes it from totalElements and size, so 25 elements at size 10 give
     * 3 pages only if the caller stores 3.
     */
    private int totalPages;
    /**
     * Entries on this page; null until setContent is called, and the getter returns the list
     * itself without copying.
     */
    private List<ContentBean> content;

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        // Assigns before notifying, so listeners that call isEmpty get the new value; the other
        // setters keep the same order.
        notifyPropertyChanged(163);
    }

    @Bindable
    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(177);
    }

    @Bindable
    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(254);
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        notifyPropertyChanged(295);
    }

    @Bindable
    public int getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
        notifyPropertyChanged(296);
    }

    @Bindable
    public PageableBean getPageable() {
        return pageable;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
        notifyPropertyChanged(341);
    }

    @Bindable
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        notifyPropertyChanged(482);
    }

    @Bindable
    public SortBeanX getSort() {
        return sort;
    }

    public void setSort(SortBeanX sort) {
        this.sort = sort;
        notifyPropertyChanged(486);
    }

    @Bindable
    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
        notifyPropertyChanged(526);
    }

    @Bindable
    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        notifyPropertyChanged(529);
    }

    @Bindable
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
        // Only replacing the whole list notifies; adding to or removing from the returned list
        // fires no change.
        notifyPropertyChanged(98);
    }

    /**
     * Nested observable holding paging parameters; its setters notify on this object, not on the
     * enclosing entity.
     */
    public static class PageableBean extends BaseObservable {

        private int offset;
        private int pageNumber;
        private int pageSize;
        private boolean paged;
        private SortBean sort;
        private boolean unpaged;

        @Bindable
        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
            notifyPropertyChanged(299);
        }

        @Bindable
        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            notifyPropertyChanged(339);
        }

        @Bindable
        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            notifyPropertyChanged(340);
        }

        @Bindable
        public boolean isPaged() {
            return paged;
        }

        public void setPaged(boolean paged) {
            this.paged = paged;
            notifyPropertyChanged(342);
        }

        @Bindable
        public SortBean getSort() {
            return sort;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
            notifyPropertyChanged(486);
        }

        @Bindable
        public boolean isUnpaged() {
            return unpaged;
        }

        public void setUnpaged(boolean unpaged) {
            this.unpaged = unpaged;
            notifyPropertyChanged(540);
        }

        /**
         * Sort flags for the pageable part; empty, sorted and unsorted are independent booleans
         * with no check that they agree.
         */
        public static class SortBean extends BaseObservable {

            private boolean empty;
            private boolean sorted;
            private boolean unsorted;

            @Bindable
            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
                notifyPropertyChanged(163);
            }

            @Bindable
            public boolean isSorted() {
                return sorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
                notifyPropertyChanged(487);
            }

            @Bindable
            public boolean isUnsorted() {
                return unsorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
                notifyPropertyChanged(541);
            }
        }
    }

    /**
     * Same three flags and the same notification ids as SortBean, but a separate class, so the two
     * are not interchangeable as field types.
     */
    public static class SortBeanX extends BaseObservable {

        private boolean empty;
        private boolean sorted;
        private boolean unsorted;

        @Bindable
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
            notifyPropertyChanged(163);
        }

        @Bindable
        public boolean isSorted() {
            return sorted;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
            notifyPropertyChanged(487);
        }

        @Bindable
        public boolean isUnsorted() {
            return unsorted;
        }

        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
            notifyPropertyChanged(541);
        }
    }

    /**
     * One entry in the page; string getters substitute an empty string for null, while the other
     * getters return fields as stored.
     */
    public static class ContentBean extends BaseObservable {

        private long createTime;
        private String dateString;
        private String dateTitle;
        private int id;
        private int num;
        /**
         * Declared as Object, so whatever value was set is returned unchanged and callers must
         * check its type.
         */
        private Object rrId;
        private int source;
        private long updateTime;
        private int userId;

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        @Bindable
        public String getDateString() {
            // Returns "" when unset so text bindings never receive null; the field itself can
            // still hold null after setDateString(null).
            return dateString == null ? "" : dateString;
        }

        public void setDateString(String dateString) {
            this.dateString = dateString;
            notifyPropertyChanged(119);
        }

        @Bindable
        public String getDateTitle() {
            // Same null-to-empty rule as getDateString.
            return dateTitle == null ? "" : dateTitle;
        }

        public void setDateTitle(String dateTitle) {
            this.dateTitle = dateTitle;
            notifyPropertyChanged(120);
        }

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        @Bindable
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
            notifyPropertyChanged(291);
        }

        @Bindable
        public Object getRrId() {
            return rrId;
        }

        public void setRrId(Object rrId) {
            this.rrId = rrId;
            notifyPropertyChanged(443);
        }

        @Bindable
        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
            notifyPropertyChanged(488);
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(542);
        }

        @Bindable
        public int getUserId() {
            return userId;
        }

        /**
         * Like every setter in ContentBean, stores and then notifies; setting the same value again
         * still fires a notification.
         */
        public void setUserId(int userId) {
            this.userId = userId;
            notifyPropertyChanged(550);
        }
    }
}
