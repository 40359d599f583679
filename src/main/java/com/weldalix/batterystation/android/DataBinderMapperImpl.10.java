package com.weldalix.batterystation.android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps generated binding-variable ids to their names; only the lookup table for ids 500 to 575
 * appears here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding-variable ids to their names.
    private static class InnerBrLookup {
        /**
         * The initial capacity of 576 equals the highest id put here (575) plus one, so a table
         * filled up to id 575 never has to grow.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(576);

        /**
         * Fills ids 500 through 575. SparseArray.put replaces the name if an id is already
         * present, so a repeated id keeps only its last name. The ids follow the alphabetical
         * order of the names, so "uID" (535) comes before "uid" (536) because uppercase letters
         * sort first.
         */
        private static void internalPopulateBRLookup1() {
            // Puts go in ascending id order, which lets SparseArray append each entry at the end
            // instead of shifting existing entries.
            sKeys.put(500, "storeId");
            sKeys.put(501, "storeInfoBean");
            sKeys.put(502, "storePointData");
            sKeys.put(503, "subOrderId");
            sKeys.put(504, "success");
            sKeys.put(505, "supportCreditScore");
            sKeys.put(506, "tag");
            sKeys.put(507, "takeBackSame");
            sKeys.put(508, "takeGoodsCode");
            sKeys.put(509, "takeGoodsImg");
            sKeys.put(510, "takeGoodsTime");
            sKeys.put(511, "takeStoreId");
            sKeys.put(512, "takeStoreInfo");
            sKeys.put(513, "takeStoreInfoBean");
            sKeys.put(514, "takeStoreName");
            sKeys.put(515, "takeStorePhone");
            sKeys.put(516, "taxpayerId");
            sKeys.put(517, "text");
            sKeys.put(518, "time");
            sKeys.put(519, "timeOutFlag");
            sKeys.put(520, "times");
            sKeys.put(521, "title");
            sKeys.put(522, "total");
            sKeys.put(523, "totalComment");
            sKeys.put(524, "totalCount");
            sKeys.put(525, "totalCouponFee");
            sKeys.put(526, "totalElements");
            sKeys.put(527, "totalNum");
            sKeys.put(528, "totalPage");
            sKeys.put(529, "totalPages");
            sKeys.put(530, "totalPrice");
            sKeys.put(531, "tradeOrderNo");
            sKeys.put(532, "tradeStatus");
            sKeys.put(533, "type");
            sKeys.put(534, "typeTotal");
            // "userId" and "username" are separate keys from "userName" and "uid" because the
            // names are case-sensitive.
            sKeys.put(535, "uID");
            sKeys.put(536, "uid");
            sKeys.put(537, "uniqueId");
            sKeys.put(538, "unit");
            sKeys.put(539, "unlockType");
            sKeys.put(540, "unpaged");
            sKeys.put(541, "unsorted");
            sKeys.put(542, "updateTime");
            sKeys.put(543, "urls");
            sKeys.put(544, "usableReturnCount");
            sKeys.put(545, "useBalance");
            sKeys.put(546, "userAddress");
            sKeys.put(547, "userBankCardVo");
            sKeys.put(548, "userEmail");
            sKeys.put(549, "userHasDepositFee");
            sKeys.put(550, "userId");
            sKeys.put(551, "userName");
            sKeys.put(552, "userPhone");
            sKeys.put(553, "userRealName");
            sKeys.put(554, "username");
            sKeys.put(555, "uuid");
            sKeys.put(556, "value");
            sKeys.put(557, "vehicleMac");
            sKeys.put(558, "vehicleSn");
            sKeys.put(559, "vertical");
            sKeys.put(560, "view");
            sKeys.put(561, "viewCommentButton");
            sKeys.put(562, "viewModel");
            sKeys.put(563, "viewType");
            sKeys.put(564, "voltageTypeBean");
            sKeys.put(565, "waitPay");
            sKeys.put(566, "walletBalance");
            sKeys.put(567, "weight");
            sKeys.put(568, "withholdFee");
            sKeys.put(569, "withholdFlag");
            sKeys.put(570, "workerPhone");
            sKeys.put(571, "wxOpenId");
            sKeys.put(572, "wxSelect");
            sKeys.put(573, "yeSelect");
            sKeys.put(574, "ysfSelect");
            sKeys.put(575, "zfbSelect");
        }
    }
}
