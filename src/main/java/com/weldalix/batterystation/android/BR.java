/*
 * Maps each data binding property or layout variable name to a unique int id, which androidx data
 * binding calls such as ViewDataBinding.setVariable and BaseObservable.notifyPropertyChanged take
 * in place of the name. The class holds only public static final int constants, with no methods
 * and no state. Id 0 is reserved for _all, and the named ids run without gaps from 1 to 575 in the
 * character-code order of their names, so uppercase letters and underscores sort by code point
 * rather than alphabetically. These are compile-time constants, so callers carry the numbers
 * themselves and must be rebuilt whenever the numbering changes.
 */
package com.weldalix.batterystation.android;

/**
 * Members are read as BR.name. Each name appears once, so every class or layout that uses the same
 * name shares one number; for example, id is always 215 here, whatever object exposes it.
 */
public class BR {
  /**
   * Zero is the wildcard id. androidx BaseObservable.notifyChange() reports it, and an
   * OnPropertyChangedCallback that receives 0 must treat every property of the sender as changed
   * rather than look 0 up as a name. No named property may take 0, which is why the named ids
   * start at 1.
   */
  public static final int _all = 0;

  /**
   * ChatBean gets id 1, ahead of accountType, because ordering is by character code and uppercase
   * C (67) sorts before lowercase a (97). The position says nothing about importance.
   */
  public static final int ChatBean = 1;

  public static final int accountType = 2;

  public static final int actionType = 3;

  public static final int actionTypeDesc = 4;

  public static final int activity = 5;

  public static final int actualAmount = 6;

  public static final int actualPayDepositFee = 7;

  public static final int actualPayFee = 8;

  public static final int actualPayTotalFee = 9;

  public static final int actualRentFee = 10;

  public static final int adapter = 11;

  public static final int address = 12;

  public static final int addressBean = 13;

  public static final int addressExplain = 14;

  public static final int addressName = 15;

  public static final int agentCode = 16;

  public static final int agentId = 17;

  public static final int agentName = 18;

  public static final int agentPhone = 19;

  public static final int agentPrice = 20;

  public static final int agentType = 21;

  public static final int aliAuth = 22;

  public static final int aliAuthDepositFee = 23;

  public static final int aliBuyerId = 24;

  /**
   * Ids are packed with no gaps. A new name sorting between amount (25) and applyId (26) would
   * take 26, push applyId to 27 and move every later name up by one, so zfbSelect would end at
   * 576. Code must therefore use BR.amount by name and never store, persist or compare the raw
   * number.
   */
  public static final int amount = 25;

  public static final int applyId = 26;

  public static final int applyTime = 27;

  public static final int areas = 28;

  public static final int authNo = 29;

  public static final int avaTime = 30;

  public static final int avgLevel = 31;

  public static final int backGoodsTime = 32;

  public static final int backStoreId = 33;

  public static final int backStoreInfo = 34;

  public static final int backStoreInfoBean = 35;

  public static final int backStoreName = 36;

  public static final int backgroundUrl = 37;

  public static final int balanceNum = 38;

  public static final int bankAccount = 39;

  public static final int bankBranchName = 40;

  public static final int bankCardNo = 41;

  public static final int bankName = 42;

  public static final int bannerRightsPlanResp = 43;

  public static final int baseRentFeeList = 44;

  public static final int baseServeFee = 45;

  /**
   * bat_bid (46) sorts before batteries (49) because the underscore (95) is below t (116). Names
   * containing underscores are kept exactly as spelled and get ids separate from any camel-case
   * names that look similar.
   */
  public static final int bat_bid = 46;

  public static final int bat_sn = 47;

  public static final int bat_update_time = 48;

  public static final int batteries = 49;

  public static final int battery = 50;

  public static final int batteryNum = 51;

  public static final int batteryOrderList = 52;

  public static final int batterySn = 53;

  public static final int batteryType = 54;

  public static final int batteryVo = 55;

  public static final int beaconId = 56;

  public static final int beaconList = 57;

  public static final int beaconName = 58;

  public static final int beaconSn = 59;

  public static final int bean = 60;

  public static final int beginTime = 61;

  public static final int benefitConsumeId = 62;

  public static final int benefitName = 63;

  public static final int benefitPackageId = 64;

  public static final int benefitPrice = 65;

  public static final int billTime = 66;

  public static final int bindScooter = 67;

  public static final int blue = 68;

  public static final int bmoney = 69;

  public static final int brand = 70;

  public static final int btnType = 71;

  public static final int buttonTitle = 72;

  public static final int buyLimit = 73;

  public static final int buyPrice = 74;

  public static final int canUseYsf = 75;

  /**
   * can_rent_battery (76) follows canUseYsf (75) because uppercase U (85) sorts below the
   * underscore (95).
   */
  public static final int can_rent_battery = 76;

  public static final int carInfoMoneyFloat = 77;

  public static final int cardId = 78;

  public static final int chargeInfo = 79;

  public static final int chargeMode = 80;

  public static final int chargingCommentType = 81;

  public static final int chargingExperience = 82;

  public static final int check = 83;

  public static final int childId = 84;

  public static final int code = 85;

  public static final int collectBankCard = 86;

  public static final int comboPackId = 87;

  public static final int commentContent = 88;

  public static final int commentLabelSummaryVOS = 89;

  public static final int commentLabelType = 90;

  public static final int commentLabels = 91;

  public static final int commentLevel = 92;

  public static final int compensationRules = 93;

  public static final int compositePopShow = 94;

  public static final int consistent = 95;

  public static final int contactPerson = 96;

  public static final int contactPhone = 97;

  public static final int content = 98;

  public static final int contractCharge = 99;

  public static final int coordinates = 100;

  public static final int count = 101;

  public static final int coupon = 102;

  public static final int couponAmount = 103;

  public static final int couponCount = 104;

  public static final int couponFee = 105;

  public static final int couponId = 106;

  public static final int couponList = 107;

  public static final int couponSource = 108;

  public static final int createTime = 109;

  public static final int creditScore = 110;

  /**
   * currency_code (111) sorts before currentInstallment (112) because, after the shared prefix
   * curren, c (99) is below t (116). The underscore later in the name plays no part.
   */
  public static final int currency_code = 111;

  public static final int currentInstallment = 112;

  public static final int cycle = 113;

  public static final int cyclingCommentLabel = 114;

  public static final int cyclingCommentLevel = 115;

  public static final int cyclingExperience = 116;

  public static final int data = 117;

  public static final int date = 118;

  public static final int dateString = 119;

  public static final int dateTitle = 120;

  public static final int dayCount = 121;

  public static final int days = 122;

  public static final int deductDepositFee = 123;

  public static final int deductPrice = 124;

  public static final int deleted = 125;

  public static final int deliveryDate = 126;

  public static final int deliveryPoints = 127;

  public static final int deliveryType = 128;

  public static final int deposit = 129;

  public static final int depositExpenseNum = 130;

  public static final int depositFee = 131;

  public static final int depositFeeInstallment = 132;

  public static final int depositPayMode = 133;

  public static final int depositPlanAppDetailVO = 134;

  public static final int depositPopShow = 135;

  public static final int depositPrice = 136;

  public static final int depositProductList = 137;

  public static final int depositStatus = 138;

  public static final int depositType = 139;

  public static final int des = 140;

  public static final int desc = 141;

  /**
   * des, desc and description hold three separate ids (140, 141, 142). A change notified for one
   * of them does not re-evaluate bindings that read the others.
   */
  public static final int description = 142;

  public static final int destroyTime = 143;

  public static final int detailPicture = 144;

  public static final int details = 145;

  public static final int devOpsPhone = 146;

  public static final int deviceComboId = 147;

  public static final int deviceList = 148;

  public static final int discount = 149;

  public static final int discountByMerchant = 150;

  public static final int discountCode = 151;

  public static final int discountName = 152;

  public static final int discountType = 153;

  /**
   * discountName (152) and discount_name (154) differ only in spelling but are separate ids, with
   * discountType (153) between them because T (84) sorts below the underscore (95). Notifying one
   * leaves bindings to the others untouched.
   */
  public static final int discount_name = 154;

  public static final int discountsChannel = 155;

  public static final int dispatchFee = 156;

  public static final int distance = 157;

  public static final int driveDistance = 158;

  public static final int duration = 159;

  public static final int effectiveDays = 160;

  public static final int electricMotor = 161;

  public static final int emissions = 162;

  public static final int empty = 163;

  public static final int enabled = 164;

  public static final int end = 165;

  public static final int endTime = 166;

  public static final int energyCharge = 167;

  public static final int expense = 168;

  public static final int expiryType = 169;

  public static final int explain = 170;

  public static final int expressCompanyName = 171;

  public static final int expressNo = 172;

  public static final int facemoney = 173;

  public static final int faultId = 174;

  public static final int fee = 175;

  public static final int finishTime = 176;

  public static final int first = 177;

  public static final int floorPrice = 178;

  public static final int fragment = 179;

  public static final int frameNumber = 180;

  public static final int freeCharge = 181;

  public static final int freeChargeTime = 182;

  public static final int freeCode = 183;

  public static final int freeDepositUser = 184;

  public static final int freezeDays = 185;

  public static final int freezeTotalDays = 186;

  public static final int fromType = 187;

  /**
   * getCarPoint (189), getCarWay (190) and getSn (191) show the rule at work: after getCar, P (80)
   * is below W (87), and the shorter prefix getC sorts before getS.
   */
  public static final int gear = 188;

  public static final int getCarPoint = 189;

  public static final int getCarWay = 190;

  public static final int getSn = 191;

  public static final int goodsCommentTopVO = 192;

  public static final int goodsData = 193;

  public static final int goodsId = 194;

  public static final int goodsLabel = 195;

  public static final int goodsName = 196;

  public static final int goodsNum = 197;

  public static final int goodsPrice = 198;

  public static final int goodsScope = 199;

  public static final int goodsType = 200;

  public static final int grantAmount = 201;

  public static final int green = 202;

  public static final int groupCode = 203;

  public static final int handlers = 204;

  public static final int hasBind = 205;

  /**
   * hasBind (205) comes directly before hasBindScooter (206) because a name that is a prefix of
   * another always sorts first.
   */
  public static final int hasBindScooter = 206;

  public static final int haveDepositFee = 207;

  public static final int haveDepositNum = 208;

  public static final int headImg = 209;

  public static final int headPath = 210;

  public static final int helmetMac = 211;

  public static final int helmetSn = 212;

  public static final int homeDelivery = 213;

  public static final int iconType = 214;

  /**
   * Because these values are compile-time constants, a switch on a callback's propertyId can use
   * BR.id as a case label. For the same reason the number 215 is copied into the calling class. A
   * build that renumbers this class must also recompile those callers, or their cases would match
   * whatever property now owns 215.
   */
  public static final int id = 215;

  public static final int idcard = 216;

  public static final int imageUrl = 217;

  public static final int img = 218;

  public static final int imgUrl = 219;

  public static final int imgUrls = 220;

  /**
   * imgUrl (219), imgUrls (220) and imgs (221) follow character-code order, since uppercase U (85)
   * is below lowercase s (115).
   */
  public static final int imgs = 221;

  public static final int inUseDepositFee = 222;

  public static final int increasePrice = 223;

  public static final int index = 224;

  public static final int info = 225;

  public static final int installment = 226;

  public static final int installmentDetails = 227;

  public static final int installmentList = 228;

  public static final int installmentPlanId = 229;

  public static final int installmentSB = 230;

  public static final int insurance = 231;

  public static final int insuranceFlag = 232;

  public static final int invoiceAmount = 233;

  public static final int invoiceStatus = 234;

  public static final int invoiceTitle = 235;

  public static final int invoiceType = 236;

  public static final int isBasicFee = 237;

  public static final int isBuyRights = 238;

  public static final int isDefault = 239;

  public static final int isFinishPay = 240;

  public static final int isNeedMore = 241;

  public static final int isOpenWithhold = 242;

  public static final int isParent = 243;

  public static final int isRead = 244;

  public static final int isReadContract = 245;

  public static final int itemCount = 246;

  public static final int itemId = 247;

  public static final int itemNum = 248;

  public static final int items = 249;

  public static final int key = 250;

  public static final int labelName = 251;

  public static final int labels = 252;

  /**
   * lable (253) and labels (252) are separate names with separate ids. Binding to one is never
   * refreshed by a notification for the other.
   */
  public static final int lable = 253;

  public static final int last = 254;

  public static final int latitude = 255;

  public static final int layoutManager = 256;

  public static final int level = 257;

  public static final int limit = 258;

  public static final int limitTimes = 259;

  public static final int listChildData = 260;

  public static final int listPicture = 261;

  public static final int lists = 262;

  public static final int location = 263;

  public static final int locationType = 264;

  public static final int logisticsFee = 265;

  public static final int logisticsFees = 266;

  public static final int longitude = 267;

  public static final int mainImgUrl = 268;

  public static final int maxAmount = 269;

  public static final int maxSpeed = 270;

  public static final int mchName = 271;

  public static final int messageBody = 272;

  public static final int minAmount = 273;

  public static final int minPrice = 274;

  public static final int mix = 275;

  public static final int model = 276;

  public static final int money = 277;

  public static final int moneyNum = 278;

  public static final int moneyOff = 279;

  public static final int motor = 280;

  public static final int name = 281;

  public static final int needDeposit = 282;

  public static final int needLogisticsFee = 283;

  public static final int needPayBtn = 284;

  public static final int needPayDepositFee = 285;

  public static final int needPayFee = 286;

  public static final int needPayPrice = 287;

  public static final int needTitle = 288;

  public static final int networkLabel = 289;

  public static final int noticeCode = 290;

  public static final int num = 291;

  public static final int numCount = 292;

  public static final int numMouth = 293;

  public static final int numString = 294;

  public static final int number = 295;

  public static final int numberOfElements = 296;

  public static final int numbers = 297;

  public static final int occupationSelect = 298;

  public static final int offset = 299;

  public static final int oldOrderId = 300;

  public static final int operationId = 301;

  public static final int order = 302;

  public static final int orderBean = 303;

  public static final int orderChargeInfoInstallmentBean = 304;

  public static final int orderDeposit = 305;

  public static final int orderExpressVo = 306;

  public static final int orderFee = 307;

  public static final int orderId = 308;

  public static final int orderInfo = 309;

  public static final int orderNo = 310;

  public static final int orderNum = 311;

  public static final int orderNumber = 312;

  public static final int orderPayNum = 313;

  public static final int orderStatus = 314;

  public static final int orderStatusDesc = 315;

  public static final int orderStatusString = 316;

  public static final int orderStr = 317;

  public static final int orderTotalFee = 318;

  public static final int orderType = 319;

  public static final int orders = 320;

  public static final int originalPrice = 321;

  public static final int originalRentFee = 322;

  /**
   * originalPrice (321), originalRentFee (322) and original_price (323) sort in that order because
   * P (80) and R (82) are both below the underscore (95). The two price names do not share an id.
   */
  public static final int original_price = 323;

  public static final int outOrderNo = 324;

  public static final int outRefundNo = 325;

  public static final int outRequestNo = 326;

  public static final int overDueDays = 327;

  public static final int overStatus = 328;

  public static final int overTime = 329;

  /**
   * The one-letter name p gets id 330 only from its sort position. As a prefix of packageDesc it
   * sorts immediately before it and directly after overTime.
   */
  public static final int p = 330;

  public static final int packageDesc = 331;

  public static final int packageFee = 332;

  public static final int packageInfo = 333;

  public static final int packageName = 334;

  public static final int page = 335;

  public static final int pageCount = 336;

  public static final int pageData = 337;

  public static final int pageIndex = 338;

  public static final int pageNumber = 339;

  public static final int pageSize = 340;

  public static final int pageable = 341;

  /**
   * paged (342) and unpaged (540) are unrelated ids far apart in the table. The same holds for
   * sorted (487) and unsorted (541). Notifying one of a pair does nothing for the other.
   */
  public static final int paged = 342;

  public static final int paidTime = 343;

  public static final int parentId = 344;

  public static final int path = 345;

  public static final int payDepositFee = 346;

  public static final int payDepositNum = 347;

  public static final int payFinished = 348;

  public static final int payMode = 349;

  public static final int payNumNum = 350;

  public static final int payOrderNo = 351;

  public static final int paySerialNo = 352;

  public static final int payStatus = 353;

  public static final int payTime = 354;

  public static final int payType = 355;

  public static final int payTypeDesc = 356;

  public static final int payment_type = 357;

  public static final int pcId = 358;

  public static final int period = 359;

  public static final int pfIdentity = 360;

  public static final int phone = 361;

  public static final int planName = 362;

  public static final int pmoney = 363;

  public static final int pointType = 364;

  public static final int prepaidPrice = 365;

  public static final int presenter = 366;

  public static final int price = 367;

  public static final int priceInstallmentPlan = 368;

  public static final int priceInstallmentPlanDetailVO = 369;

  public static final int priceInstallmentPlans = 370;

  public static final int pricePlan = 371;

  public static final int pricePopShow = 372;

  public static final int productDetailResp = 373;

  public static final int productInfo = 374;

  public static final int productList = 375;

  public static final int professionId = 376;

  public static final int professionName = 377;

  public static final int promptMsg = 378;

  public static final int property = 379;

  public static final int qrCodeUrl = 380;

  public static final int quantity = 381;

  public static final int ratingNum = 382;

  public static final int realName = 383;

  public static final int receiverAddr = 384;

  public static final int receiverName = 385;

  public static final int receiverPhone = 386;

  public static final int red = 387;

  public static final int refundAmount = 388;

  public static final int refundDes = 389;

  public static final int refundInfo = 390;

  public static final int refundMsg = 391;

  public static final int refundPaySerialNo = 392;

  public static final int refundPrice = 393;

  public static final int refundRule = 394;

  public static final int refundSelectAwait = 395;

  public static final int refundStatus = 396;

  public static final int refundTime = 397;

  public static final int refundType = 398;

  public static final int region = 399;

  public static final int regularTime = 400;

  public static final int remark = 401;

  public static final int remarks = 402;

  public static final int renew = 403;

  public static final int renewFlag = 404;

  public static final int rentAmount = 405;

  public static final int rentDay = 406;

  public static final int rentExpenseNum = 407;

  public static final int rentFee = 408;

  public static final int rentFeeInstallment = 409;

  public static final int rentGoodsTypeShow = 410;

  public static final int rentType = 411;

  public static final int rentTypePopShow = 412;

  public static final int rentUnit = 413;

  public static final int rentUnitCode = 414;

  public static final int rentUnitCodeDesc = 415;

  public static final int rentUnitCount = 416;

  public static final int rentUnitFee = 417;

  public static final int rentUnitNum = 418;

  public static final int rentUnitString = 419;

  public static final int rentalAgreement = 420;

  public static final int rentalFlag = 421;

  public static final int rentalType = 422;

  public static final int rentalTypeBean = 423;

  public static final int rentalTypeDetailVO = 424;

  public static final int rentalTypeDetailVOS = 425;

  public static final int rentalWay = 426;

  public static final int rentalWithhold = 427;

  public static final int returnPoints = 428;

  public static final int returnSn = 429;

  public static final int rid = 430;

  public static final int rightsFee = 431;

  public static final int rightsId = 432;

  public static final int rightsOrderNo = 433;

  public static final int rightsPlanVo = 434;

  public static final int rightsTotalDepositFee = 435;

  public static final int rightsTotalNum = 436;

  public static final int rightsUser = 437;

  public static final int rimSize = 438;

  public static final int rmoney = 439;

  public static final int role = 440;

  public static final int routeList = 441;

  public static final int routeTime = 442;

  public static final int rrId = 443;

  /**
   * sBlue, sGreen and sRed (444 to 446) sort ahead of safeDeposit (447) because their uppercase
   * second letters are below lowercase a. They are ids separate from blue (68), green (202) and
   * red (387).
   */
  public static final int sBlue = 444;

  public static final int sGreen = 445;

  public static final int sRed = 446;

  public static final int safeDeposit = 447;

  public static final int salesPrice = 448;

  public static final int scooterCommentTopVO = 449;

  public static final int scooterDepositAmount = 450;

  public static final int scooterDetailResp = 451;

  public static final int scooterFlag = 452;

  public static final int scooterId = 453;

  public static final int scooterInfo = 454;

  public static final int scooterInfoBean = 455;

  public static final int scooterNum = 456;

  public static final int scooterSource = 457;

  public static final int select = 458;

  public static final int selectGoods = 459;

  public static final int selectLike = 460;

  public static final int selectOncePay = 461;

  public static final int selectPayType = 462;

  public static final int selectUnLike = 463;

  public static final int selectUseDeposit = 464;

  public static final int selectUseZm = 465;

  public static final int selectZm = 466;

  public static final int serviceFee = 467;

  public static final int serviceId = 468;

  public static final int sex = 469;

  public static final int shareUrl = 470;

  public static final int showBillTime = 471;

  public static final int showBtn = 472;

  public static final int showCouponAmount = 473;

  public static final int showDeleteIc = 474;

  public static final int showDepositView = 475;

  public static final int showHaveDepositView = 476;

  public static final int showInvoiceButton = 477;

  public static final int showMyComment = 478;

  public static final int showPackageFee = 479;

  public static final int showTitle = 480;

  public static final int signedProtocol = 481;

  public static final int size = 482;

  public static final int sn = 483;

  public static final int snCode = 484;

  public static final int soc = 485;

  public static final int sort = 486;

  public static final int sorted = 487;

  public static final int source = 488;

  public static final int specification = 489;

  public static final int specificationName = 490;

  public static final int specifications = 491;

  public static final int stages = 492;

  public static final int start = 493;

  public static final int startTime = 494;

  public static final int stationAddress = 495;

  public static final int stationSn = 496;

  /**
   * notifyPropertyChanged(BR.status) on an observable sender reaches only bindings registered for
   * 497. Bindings that read other names are re-evaluated only when their own ids, or _all, are
   * notified.
   */
  public static final int status = 497;

  public static final int stock = 498;

  public static final int storeByMapResp = 499;

  public static final int storeId = 500;

  public static final int storeInfoBean = 501;

  public static final int storePointData = 502;

  public static final int subOrderId = 503;

  public static final int success = 504;

  public static final int supportCreditScore = 505;

  public static final int tag = 506;

  public static final int takeBackSame = 507;

  public static final int takeGoodsCode = 508;

  public static final int takeGoodsImg = 509;

  public static final int takeGoodsTime = 510;

  public static final int takeStoreId = 511;

  public static final int takeStoreInfo = 512;

  public static final int takeStoreInfoBean = 513;

  public static final int takeStoreName = 514;

  public static final int takeStorePhone = 515;

  public static final int taxpayerId = 516;

  public static final int text = 517;

  public static final int time = 518;

  public static final int timeOutFlag = 519;

  public static final int times = 520;

  public static final int title = 521;

  public static final int total = 522;

  public static final int totalComment = 523;

  public static final int totalCount = 524;

  public static final int totalCouponFee = 525;

  public static final int totalElements = 526;

  public static final int totalNum = 527;

  public static final int totalPage = 528;

  /**
   * totalPage (528) precedes totalPages (529) under the prefix rule. Both precede totalPrice (530)
   * because g (103) is below i (105) at the sixth character.
   */
  public static final int totalPages = 529;

  public static final int totalPrice = 530;

  public static final int tradeOrderNo = 531;

  public static final int tradeStatus = 532;

  public static final int type = 533;

  public static final int typeTotal = 534;

  public static final int uID = 535;

  /**
   * uID (535) and uid (536) differ only in case. The ordering is case-sensitive, so they get
   * adjacent but distinct ids. userName (551) and username (554) are likewise separate, with
   * userPhone and userRealName sorting between them.
   */
  public static final int uid = 536;

  public static final int uniqueId = 537;

  public static final int unit = 538;

  public static final int unlockType = 539;

  public static final int unpaged = 540;

  public static final int unsorted = 541;

  public static final int updateTime = 542;

  public static final int urls = 543;

  public static final int usableReturnCount = 544;

  public static final int useBalance = 545;

  public static final int userAddress = 546;

  public static final int userBankCardVo = 547;

  public static final int userEmail = 548;

  public static final int userHasDepositFee = 549;

  public static final int userId = 550;

  public static final int userName = 551;

  public static final int userPhone = 552;

  public static final int userRealName = 553;

  public static final int username = 554;

  public static final int uuid = 555;

  public static final int value = 556;

  public static final int vehicleMac = 557;

  public static final int vehicleSn = 558;

  public static final int vertical = 559;

  public static final int view = 560;

  public static final int viewCommentButton = 561;

  /**
   * ViewDataBinding.setVariable(int, Object) accepts ids such as this one. It returns false when
   * the layout declares no variable under that id, so passing the wrong id fails quietly instead
   * of throwing, and the return value is the only sign.
   */
  public static final int viewModel = 562;

  public static final int viewType = 563;

  public static final int voltageTypeBean = 564;

  public static final int waitPay = 565;

  public static final int walletBalance = 566;

  public static final int weight = 567;

  public static final int withholdFee = 568;

  public static final int withholdFlag = 569;

  public static final int workerPhone = 570;

  public static final int wxOpenId = 571;

  public static final int wxSelect = 572;

  public static final int yeSelect = 573;

  public static final int ysfSelect = 574;

  /**
   * zfbSelect holds the highest id, 575. With _all at 0 and no gaps, the class defines 576
   * constants, and a number above 575 names no property in this table.
   */
  public static final int zfbSelect = 575;
}
