/*
 * Holds a fixed, in-code catalogue of Chinese greeting texts, each tagged with a BlessingType, and
 * offers two lookups over it. The blessings property is the single source of entries.
 * getBlessingsByType filters it by type, and getRandomBlessing builds on that filter to pick one
 * entry. No state is kept between calls, because the catalogue is rebuilt on every read, so the
 * functions can be called in any order.
 */
package com.quarelix.sjnlhx.data.models

/**
 * Pairs the text content with the occasion it suits, given by type.
 */
data class Blessing(
    val id: String,
    val type: BlessingType,
    val content: String
)

/**
 * Declared with a getter rather than an initializer, so every read builds a fresh 35-element list:
 * 10 birthday entries, then 5 each of love, graduation, travel, achievement and wish. Ids are
 * grouped in blocks per type with gaps between them, such as 1–10, 11–15 and 21–25, so a new entry
 * can take the next free number in its type's block. The list order is the order written here, and
 * callers that filter it keep that order.
 */
val blessings: List<Blessing>
    get() = listOf(
    // 生日祝福
    Blessing(
        id = "1",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如彩虹般绚丽多彩，如阳光般温暖明亮，如星辰般璀璨闪耀。愿这一天成为你人生中最美好的回忆，愿你的笑容如花朵般绽放，愿你的快乐如春风般温柔。生日快乐！"
    ),
    Blessing(
        id = "2",
        type = BlessingType.BIRTHDAY,
        content = "在这特别的日子里，愿你的心田被满满的幸福填满，愿你的生活被美好的惊喜环绕。愿你的生日如童话般美好，如诗篇般动人，如音乐般和谐。愿你的每一个愿望都能实现，愿你的每一天都充满阳光。生日快乐！"
    ),
    Blessing(
        id = "3",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的笑容如春风般温暖，愿你的快乐如夏花般绚烂，愿你的幸福如秋月般圆满。愿你的生活如诗如画，如梦如幻，如歌如舞。生日快乐！"
    ),
    Blessing(
        id = "4",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日充满欢笑、爱意和美好的惊喜。愿你的生活如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的梦想如火焰般炽热，愿你的希望如清泉般纯净。愿你的每一天都如生日般特别。生日快乐！"
    ),
    Blessing(
        id = "5",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如星光般璀璨，如月光般温柔，如阳光般温暖。愿你的生活如四季般轮回，如时光般永恒，如生命般珍贵。愿你的快乐如梦境般美好，愿你的幸福如现实般真实。生日快乐！"
    ),
    Blessing(
        id = "6",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如彩虹般绚丽，如春风般温暖，如夏花般绚烂。愿你的生活如童话般美好，如神话般传奇，如现实般真实。愿你的笑容如花朵般绽放，愿你的快乐如星辰般闪耀。生日快乐！"
    ),
    Blessing(
        id = "7",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日充满温馨、快乐和美好的祝福。愿你的生活如诗篇般动人，如画卷般美丽，如音乐般和谐。愿你的梦想如火焰般炽热，愿你的希望如清泉般纯净。生日快乐！"
    ),
    Blessing(
        id = "8",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的生活如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的快乐如梦境般美好，愿你的幸福如现实般真实。生日快乐！"
    ),
    Blessing(
        id = "9",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日如星光般璀璨，如月光般温柔，如阳光般温暖。愿你的生活如四季般轮回，如时光般永恒，如生命般珍贵。愿你的笑容如花朵般绽放，愿你的快乐如春风般温柔。生日快乐！"
    ),
    Blessing(
        id = "10",
        type = BlessingType.BIRTHDAY,
        content = "愿你的生日充满甜蜜、幸福和美好的期待。愿你的生活如童话般美好，如诗篇般动人，如音乐般和谐。愿你的梦想如火焰般炽热，愿你的希望如清泉般纯净。生日快乐！"
    ),
    
    // 爱情祝福
    Blessing(
        id = "11",
        type = BlessingType.LOVE,
        content = "愿你们的爱情如美酒般醇香，如花朵般美丽，如星辰般永恒。愿你们的爱情如春风般温柔，如夏花般绚烂，如秋月般圆满。愿你们的爱情如诗篇般动人，如画卷般美丽，如音乐般和谐。愿你们的爱情如阳光般温暖，如雨露般滋润，如彩虹般绚丽。"
    ),
    Blessing(
        id = "12",
        type = BlessingType.LOVE,
        content = "愿你们的爱情如童话般美好，如神话般传奇，如现实般真实。愿你们的爱情如海洋般深邃，如山峰般坚定，如天空般广阔。愿你们的爱情如火焰般炽热，如清泉般纯净，如宝石般珍贵。愿你们的爱情如四季般轮回，如时光般永恒，如生命般珍贵。"
    ),
    Blessing(
        id = "13",
        type = BlessingType.LOVE,
        content = "愿你们的爱情如梦境般美好，如现实般真实，如未来般光明。愿你们的爱情如诗如画，如梦如幻，如歌如舞。愿你们的爱情如星光般璀璨，如月光般温柔，如阳光般温暖。愿你们的爱情如彩虹般绚丽，如春风般温暖，如夏花般绚烂。"
    ),
    Blessing(
        id = "14",
        type = BlessingType.LOVE,
        content = "愿你们的爱情如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你们的爱情如海洋般深邃，如山峰般坚定，如天空般广阔。愿你们的爱情如火焰般炽热，如清泉般纯净，如春风般温暖。愿你们的爱情如四季般轮回，如时光般永恒，如生命般珍贵。"
    ),
    Blessing(
        id = "15",
        type = BlessingType.LOVE,
        content = "愿你们的爱情如童话般美好，如诗篇般动人，如音乐般和谐。愿你们的爱情如阳光般温暖，如雨露般滋润，如彩虹般绚丽。愿你们的爱情如梦境般美好，如现实般真实，如未来般光明。愿你们的爱情如诗如画，如梦如幻，如歌如舞。"
    ),
    
    // 毕业祝福
    Blessing(
        id = "21",
        type = BlessingType.GRADUATION,
        content = "恭喜毕业！愿你在人生的新篇章中书写更加精彩的故事。愿你的未来如彩虹般绚丽，如阳光般温暖，如星辰般璀璨。愿你的梦想如火焰般炽热，愿你的希望如清泉般纯净。愿你在人生的新旅程中收获更多成功。"
    ),
    Blessing(
        id = "22",
        type = BlessingType.GRADUATION,
        content = "毕业是新的开始，愿你在未来的道路上勇敢前行，创造属于自己的精彩。愿你的生活如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的梦想如诗篇般动人，愿你的希望如画卷般美丽。愿你的毕业成为人生中最美好的回忆。"
    ),
    Blessing(
        id = "23",
        type = BlessingType.GRADUATION,
        content = "愿你的毕业成为人生中最美好的回忆，未来的道路更加光明。愿你的生活如童话般美好，如诗篇般动人，如音乐般和谐。愿你的梦想如火焰般炽热，愿你的希望如清泉般纯净。愿你在人生的新阶段中继续发光发热。"
    ),
    Blessing(
        id = "24",
        type = BlessingType.GRADUATION,
        content = "恭喜你完成了学业的重要阶段，愿你在人生的新旅程中收获更多成功。愿你的生活如星光般璀璨，如月光般温柔，如阳光般温暖。愿你的梦想如彩虹般绚丽，愿你的希望如春风般温暖。愿你的毕业成为人生中最珍贵的财富。"
    ),
    Blessing(
        id = "25",
        type = BlessingType.GRADUATION,
        content = "愿你的毕业典礼成为人生中最难忘的时刻，未来的道路更加宽广。愿你的生活如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的梦想如海洋般深邃，愿你的希望如山峰般坚定。愿你在人生的新篇章中创造更多奇迹。"
    ),

    // 旅行祝福
    Blessing(
        id = "31",
        type = BlessingType.TRAVEL,
        content = "愿你的旅行充满惊喜和美好，每一段路程都是珍贵的回忆。愿你的旅途如诗如画，每一处风景都让你心旷神怡。愿你的旅行带给你无限的快乐和难忘的经历。愿你的旅途如春风般温暖，如夏花般绚烂，如秋月般圆满。"
    ),
    Blessing(
        id = "32",
        type = BlessingType.TRAVEL,
        content = "愿你的旅行成为人生中最美好的篇章，每一刻都值得珍藏。愿你的旅途充满惊喜和感动，每一段路程都是人生的财富。愿你的旅行如童话般美好，如现实般真实，如未来般光明。愿你的旅途带给你无限的快乐和美好的回忆。"
    ),
    Blessing(
        id = "33",
        type = BlessingType.TRAVEL,
        content = "愿你的旅行成为人生中最珍贵的经历，每一刻都值得回味。愿你的旅途如彩虹般绚丽，如星辰般璀璨，如月光般温柔。愿你的旅行如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的旅途如海洋般深邃，如山峰般坚定，如天空般广阔。"
    ),
    Blessing(
        id = "34",
        type = BlessingType.TRAVEL,
        content = "愿你的旅行如火焰般炽热，如清泉般纯净，如春风般温暖。愿你的旅行如四季般轮回，如时光般永恒，如生命般珍贵。愿你的旅行如梦境般美好，如现实般真实，如未来般光明。愿你的旅行如诗如画，如梦如幻，如歌如舞。"
    ),
    Blessing(
        id = "35",
        type = BlessingType.TRAVEL,
        content = "愿你的旅行如星光般璀璨，如月光般温柔，如阳光般温暖。愿你的旅行如彩虹般绚丽，如春风般温暖，如夏花般绚烂。愿你的旅行如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的旅行如海洋般深邃，如山峰般坚定，如天空般广阔。"
    ),

    // 成就祝福
    Blessing(
        id = "41",
        type = BlessingType.ACHIEVEMENT,
        content = "恭喜你取得的成就！愿你的成功成为人生中最闪亮的星辰。愿你的成就如山峰般巍峨，如海洋般深邃，如天空般广阔。愿你的成就如宝石般珍贵，如黄金般闪耀，如钻石般永恒。愿你的成功成为人生中最珍贵的财富。"
    ),
    Blessing(
        id = "42",
        type = BlessingType.ACHIEVEMENT,
        content = "恭喜你取得的辉煌成就！愿你的成功成为人生中最美好的回忆。愿你的成就如彩虹般绚丽，如阳光般温暖，如月光般温柔。愿你的成就如火焰般炽热，如清泉般纯净，如春风般温暖。愿你的成功成为人生中最闪亮的明珠。"
    ),
    Blessing(
        id = "43",
        type = BlessingType.ACHIEVEMENT,
        content = "恭喜你取得的伟大成就！愿你的成功成为人生中最珍贵的礼物。愿你的成就如星辰般璀璨，如月亮般圆满，如太阳般辉煌。愿你的成就如美酒般醇香，如花朵般美丽，如宝石般珍贵。愿你的成功成为人生中最美好的回忆。"
    ),
    Blessing(
        id = "44",
        type = BlessingType.ACHIEVEMENT,
        content = "愿你的成就如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的成就如火焰般炽热，如清泉般纯净，如宝石般珍贵。愿你的成就如四季般轮回，如时光般永恒，如生命般珍贵。愿你的成功成为人生中最闪亮的星辰。"
    ),
    Blessing(
        id = "45",
        type = BlessingType.ACHIEVEMENT,
        content = "愿你的成就如童话般美好，如神话般传奇，如现实般真实。愿你的成就如诗篇般动人，如画卷般美丽，如音乐般和谐。愿你的成就如阳光般温暖，如雨露般滋润，如彩虹般绚丽。愿你的成功成为人生中最珍贵的财富。"
    ),

    // 祝福语
    Blessing(
        id = "51",
        type = BlessingType.WISH,
        content = "愿你的愿望如星辰般闪耀，如月亮般圆满，如太阳般辉煌。愿你的梦想如彩虹般绚丽，如花朵般美丽，如宝石般珍贵。愿你的愿望如诗篇般动人，如画卷般美丽，如音乐般和谐。愿你的梦想如童话般美好，如神话般传奇，如现实般真实。"
    ),
    Blessing(
        id = "52",
        type = BlessingType.WISH,
        content = "愿你的愿望如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的梦想如火焰般炽热，如清泉般纯净，如春风般温暖。愿你的愿望如四季般轮回，如时光般永恒，如生命般珍贵。愿你的梦想如梦境般美好，如现实般真实，如未来般光明。"
    ),
    Blessing(
        id = "53",
        type = BlessingType.WISH,
        content = "愿你的愿望如诗如画，如梦如幻，如歌如舞。愿你的梦想如星光般璀璨，如月光般温柔，如阳光般温暖。愿你的愿望如彩虹般绚丽，如春风般温暖，如夏花般绚烂。愿你的梦想如美酒般醇香，如花朵般美丽，如宝石般珍贵。"
    ),
    Blessing(
        id = "54",
        type = BlessingType.WISH,
        content = "愿你的愿望如海洋般深邃，如山峰般坚定，如天空般广阔。愿你的梦想如火焰般炽热，如清泉般纯净，如宝石般珍贵。愿你的愿望如四季般轮回，如时光般永恒，如生命般珍贵。愿你的梦想如童话般美好，如神话般传奇，如现实般真实。"
    ),
    Blessing(
        id = "55",
        type = BlessingType.WISH,
        content = "愿你的愿望如诗篇般动人，如画卷般美丽，如音乐般和谐。愿你的梦想如阳光般温暖，如雨露般滋润，如彩虹般绚丽。愿你的愿望如梦境般美好，如现实般真实，如未来般光明。愿你的梦想如诗如画，如梦如幻，如歌如舞。"
    )
)

fun getBlessingsByType(type: BlessingType): List<Blessing> {
    // Returns the entries whose type matches, in catalogue order; for LOVE that is the five
    // entries with ids 11 through 15. Because blessings is a getter, each call scans a newly built
    // list. A type with no entries yields an empty list rather than an error.
    return blessings.filter { it.type == type }
}

/**
 * Picks one entry of the given type, with an equal chance for each of that type's entries: 1 in 10
 * for BIRTHDAY and 1 in 5 for each other type shown in the catalogue.
 */
fun getRandomBlessing(type: BlessingType): Blessing {
    // Reuses the type filter, so the pool always matches what getBlessingsByType returns, in the
    // same catalogue order.
    val typeBlessings = getBlessingsByType(type)
    // random() uses Kotlin's default generator and throws NoSuchElementException when the list is
    // empty. Callers must therefore pass a type that has at least one entry in blessings.
    return typeBlessings.random()
}
