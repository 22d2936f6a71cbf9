/*
 * A plain data model in which a catalog holds pages, pages hold sections and sections hold items,
 * with Lombok generating accessors, equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok skips static fields, so PAGE_SIZE and MAX_DEPTH get no accessors and stay out of equals,
 * hashCode and toString.
 */
@Data
public class Catalog {
    public static final int PAGE_SIZE = 2;
    public static final int MAX_DEPTH = 5;
    private ArrayList<Page> pages;
    private ArrayList<Page> archivedPages;

    @Data
    public static final class Page {
        private ArrayList<Section> sections;
        private String title;
        private int number;
        private String url;

        /**
         * Lombok generates no method already written by hand, so these explicit accessors replace
         * the generated ones while other fields still get generated accessors.
         */
        public String getTitle() { return title; }
        public int getNumber() { return number; }
        public void setTitle(String title) { this.title = title; }
    }

    @Data
    public static final class Section {
        private double start;
        private double end;
        private int total;
        private int index;
        private int limit;
        private ArrayList<Item> items;
        private List<String> tags;
        public List<String> getTags() { return tags; }
        public void setTags(List<String> tags) { this.tags = tags; }
    }

    @Data
    public static class Item {

        private int size;
        private int count;

        private double weight;
        private int order;

        public int getCount() { return count; }
        public int getSize() { return size; }
        public void setCount(int count) { this.count = count; }

    }
}
