/*
 * Paged reply that holds a page counter and a list of cards. Each card extends the collected-card
 * entity with a local selection flag.
 */
package com.talraren.industrymap.entity.message;

import com.talraren.industrymap.entity.BusinessCardCollectionEntity;

import java.util.List;

/**
 * Paged reply of collected business cards.
 */
public class CardPagerListBean {

    public Page page;
    public List<Data> data;

    public static class Page {
        /**
         * The page count is text, so parse it before comparing it with a page number.
         */
        private String countPage;

        public String getCountPage() {
            return countPage;
        }
    }

    /**
     * A card, with a local selection flag.
     */
    public class Data extends BusinessCardCollectionEntity {
        /**
         * Not part of the card data: it starts false and only setSelete changes it.
         */
        private boolean selete;

        public boolean isSelete() {
            return selete;
        }

        public void setSelete(boolean selete) {
            this.selete = selete;
        }
    }
}
