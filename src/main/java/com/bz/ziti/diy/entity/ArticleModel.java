/*
 * Holds a fixed, hard-coded catalogue of articles for a RecyclerView list built with the
 * BaseRecyclerViewAdapterHelper multi-item adapter. Each entry carries a remote cover image URL, a
 * headline, an optional summary, a time string and a relative text-file path. Five static
 * factories each build a new list from scratch, one per article group. The groups are told apart
 * by the directory prefix of their paths: a1, b2, c3, d4 and e5. Nothing is shared between calls,
 * because every call allocates fresh objects, so a caller may edit or reorder its list freely.
 */
package com.bz.ziti.diy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every instance reports the same item type (see getItemType), so a multi-item adapter fed these
 * objects treats them all as one layout; Serializable works on the state because all of it is five
 * String fields.
 */
public class ArticleModel implements MultiItemEntity, Serializable {


    /**
     * Relative path to the article body text, shaped as the group directory plus tN.txt, for
     * example "b2/t3.txt". It is the last constructor argument even though it is declared first.
     */
    public String filePath;
    /**
     * Cover image URL; the getData4 entries set it to the empty string, so image binding code has
     * to cope with "" rather than null.
     */
    public String img;
    /**
     * Headline for the entry; every entry built in this class passes a non-empty value here.
     */
    public String title;
    /**
     * Summary paragraph; many getData entries and all getData4 entries leave it as "", so display
     * code should treat an empty string as no summary.
     */
    public String title2;
    /**
     * Every entry built in this class passes "" here; the field is public and mutable, so a
     * non-empty time appears only if other code assigns one.
     */
    public String time;

    /**
     * The argument order (img, title, title2, time, filePath) differs from the field declaration
     * order. With five adjacent String parameters, a swapped argument still compiles, so the
     * factories below depend on exact positions. For example, in the first getData entry the fifth
     * argument "a1/t28.txt" lands in filePath and the fourth, "", lands in time.
     */
    public ArticleModel(String img, String title,String title2,String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Builds the largest group: 29 articles whose paths sit under a1/. List order is not file
     * order: it starts with t28 and t29, runs t1 through t24, then ends with t26, t27 and t30.
     * Index i and file tN therefore do not line up, and code must read filePath instead of
     * deriving a file name from the position.
     */
    public static List<ArticleModel> getData() {
        // A new ArrayList on every call with nothing cached, so repeated calls pay for a full
        // rebuild but never share mutable state.
        List<ArticleModel> articleInfos = new ArrayList<>();

        // Only the first two entries and a few later ones carry a summary in the third argument;
        // the rest pass "" there.
        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/b58f8c5494eef01f7364e6f6961d922fbd317dfa.jpeg?token=4c2c946f9edfa14ed15459217b30871a", "简约大气的新中式，贵气从何而来", "在没有认识新中式以前，我以为满屋黄金铜器修饰，金碧辉煌的气势，亦或是摆满古董收藏品的房子才是贵气，其实不是的，真正的贵气是不需要太多外在的物质来表达的，有时候是简单的点缀一下，那种贵气就能展现出来了。整洁干净的家居环境就是贵气的第一步，在柜子上摆放一个天青色的陶瓷，那份贵气就被展现得更加充分了。","","a1/t28.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/80cb39dbb6fd52662619ebdb528c9c21d507366a.jpeg?token=23b81ff47f6dd1143e90184022e5c72b", "以新中式为设计风格的客餐厅，多了一份生气与精彩", "这是一个以新中式为设计风格的客餐厅装修案例，整体设计非常讲究空间的层次感。家具颜色以实木色为主，给人一种稳重、大气、端庄的感觉。", "","a1/t29.txt"));
        articleInfos.add(new ArticleModel("https://pics0.baidu.com/feed/d52a2834349b033b7bf953639e7126d9d439bd5b.jpeg?token=d00deca6aaf3ac65df4c6a790b002a89", "日式住宅的智慧，全藏在这5个细节中，只有住过才知道多舒心", "","","a1/t1.txt"));
        articleInfos.add(new ArticleModel("https://pics3.baidu.com/feed/6f061d950a7b020837ecf750ac6af9d9562cc89c.jpeg?token=28504f41d0eebcf8fdf0421a5fea9904", "阳台装修，有什么要注意的？我已经翻车了！o(╥﹏╥)o", "在家庭装修中，阳台是一个不受重视的小区域，而这个小小的角落空间，如果装修的时候有些细节没考虑好的话，那么翻车后的遗憾还是挺大的，比如我自己家的阳台就翻车了，下面我做了一个关于阳台装修要注意的事项总结，各位可以参考一下。","","a1/t2.txt"));
        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/241f95cad1c8a786d9a2a554a72ed93771cf5095.jpeg?token=a2b00eb5370f2437a8b64c355f201b9e", "越来越多人给沙发做围合式设计，只有尝试过，才知道有多舒适","","","a1/t3.txt"));

        articleInfos.add(new ArticleModel("https://pics4.baidu.com/feed/29381f30e924b89988a520ca11200d9f0b7bf653.jpeg?token=5816b02fb34b2a83b2da04e523fd36bb", "看完她的新家后，为何她家开阔又高级，同样99㎡我家输在布局上了","","","a1/t4.txt"));

        articleInfos.add(new ArticleModel("https://pics3.baidu.com/feed/dbb44aed2e738bd474ab64a9f64e97dc257ff9f4.jpeg?token=a59ded1ac3acbfd7e195f87d74f4b49b", "回型住宅这样搞，这届年轻人真会玩！","","","a1/t5.txt"));

        articleInfos.add(new ArticleModel("https://pics4.baidu.com/feed/8601a18b87d6277f32bedf6bafa1143ae824fc5d.jpeg?token=efdaef4ca0c21c36f05586e66292d222", "原木色、奶咖系配克莱因蓝，这个大平层舒服又时尚！","","","a1/t6.txt"));

        articleInfos.add(new ArticleModel("https://pics1.baidu.com/feed/962bd40735fae6cd5180363e0e671f2e43a70f92.png?token=d57e2aa1b7f8334461dc1da40c0acb9f", "装修不能随心所欲，我们要遵从内心设计，不要盲目跟风","","","a1/t7.txt"));
        articleInfos.add(new ArticleModel("https://pics7.baidu.com/feed/b58f8c5494eef01f133edef689f0892fbc317df7.jpeg?token=e252c4f9fbdfd844fde78436573abe61", "这才是咱们老百姓家的装修，全屋漂亮又接地气，是被人羡慕的样子","","","a1/t8.txt"));
        articleInfos.add(new ArticleModel("https://pics3.baidu.com/feed/0e2442a7d933c8954feb7841bf9d7afa8302008f.jpeg?token=65d734ae5561425b8b80995fd99d9936", "看到她家，才知道什么叫美出新境界，全屋高级大气，太有品味了","","","a1/t9.txt"));
        articleInfos.add(new ArticleModel("https://pics5.baidu.com/feed/9e3df8dcd100baa14bc77cee61fcb318cafc2ef5.jpeg?token=399a5c22e94d4fe225c58be7566fd0ee", "越来越多人装修大白墙，看看她家，全屋又美又温馨，多久都不过时","","","a1/t10.txt"));
        articleInfos.add(new ArticleModel("https://pics5.baidu.com/feed/a1ec08fa513d26972c51bd9a6588bff14116d8f0.jpeg?token=cf94806303d8d5b6ddb494a218a9b561", "那叫一个漂亮高级，比样板间还好看实用，人见人夸","","","a1/t11.txt"));
        articleInfos.add(new ArticleModel("https://pics7.baidu.com/feed/42a98226cffc1e17d4dcc0415057e609728de9b4.jpeg?token=2bfdb5d735c21224bca01ed40ff2a1f1", "极简现代——高级又实用","","","a1/t12.txt"));
        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/f703738da9773912650dceae9c2ed611377ae293.jpeg?token=69aa9938be99498d5f4431ad89001ead", "远离都市喧嚣，安享都市自在居所！","","","a1/t13.txt"));
        articleInfos.add(new ArticleModel("https://pics1.baidu.com/feed/e1fe9925bc315c60640ca662e96d241a4b54778c.jpeg?token=7967966e88fdc474287b874eaa8977c7", "如果我有房，就照她家这样装，餐厅改书房，电视墙做柜子，真明智","","","a1/t14.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/574e9258d109b3debbee8326d356628b810a4c19.jpeg?token=8e2570d2a704cf3d38edb3c9362b276a", "夫妻俩大胆把实墙拆除，一改传统空间布局，超前思想很多人不理解","","","a1/t15.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/d6ca7bcb0a46f21ff157e11797d8616a0d33ae1d.jpeg?token=41db7b106ccecdf609c3f4b1f711a189", "那些吐槽简装“冷淡”的人，为啥还选择简装？高级感真的藏不住","","","a1/t16.txt"));
        articleInfos.add(new ArticleModel("https://pics3.baidu.com/feed/f636afc379310a55fac206f47230bca08326104f.jpeg?token=b32eececbe272d6ed0096c9bbaa8722a", "看完她家老房翻新改造后，我不再固执买房了，准备向她家学习","","","a1/t17.txt"));
        articleInfos.add(new ArticleModel("https://pics0.baidu.com/feed/b03533fa828ba61e398feb514d166903304e5912.jpeg?token=01bcd442a4a2c96660e47de6c4d42245", "看完她家的“教科书式”新家，发现小户型也能拥有3+1房，收藏了","","","a1/t18.txt"));
        articleInfos.add(new ArticleModel("https://pics0.baidu.com/feed/ca1349540923dd54f3c1ffeb4a2f46d79d8248b7.jpeg?token=b61d6ee5320e3394d6d17e11a5fe3cef", "同样是北欧原木风，为啥她家简洁又温馨，我家只能算跟风","","","a1/t19.txt"));
        // Same image URL and headline as the second getData1 entry, but this one has no summary
        // and points at a1/t20.txt instead of b2/t2.txt. Two list items can look identical yet
        // open different files.
        articleInfos.add(new ArticleModel("https://img11.soufunimg.com/viewimage/open/2018_05/08/M04/1C/47/ChCE4FrxYg2IW2NlAABK2rVzC24ABBycAGXXmsAAEry898/400x300c.jpg", "一室一厅房子如何布局设计？房间布局设计要点？", "","","a1/t20.txt"));
        articleInfos.add(new ArticleModel("https://pics5.baidu.com/feed/4afbfbedab64034f676949629456a4380b551d48.jpeg?token=7171e507718595eace0bc096d36919a0", "见过最大气的布局！110㎡，看似没有亮点，实际上却巧妙至极！","","","a1/t21.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/c75c10385343fbf23f94ab6eaba9498964388f27.jpeg?token=a695168a1045ac5e9ecd4a3e6a9d319e", "看了她家，我才知道什么是收纳设计，干净整洁，住多久都不会乱","","","a1/t22.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/a686c9177f3e67095e292c05fc9d9c3bf9dc55fb.jpeg?token=b0b7e77e3551c8cd33151694c5cb8816&s=B550799563735B9E8AEC5CE00300A032","“好户型”的布局，做到这几点就够了","功能分区合理、动静分区：动区是活动较为频繁的区域，应靠近入户门设，如客厅、厨房、餐厅等；静区主要供居住者休息，相对比较安静，应该布置在户型内侧，如卧室、书房等。两者应该分离，减少相互之间的干扰。","","a1/t23.txt"));

        articleInfos.add(new ArticleModel("https://pics4.baidu.com/feed/9825bc315c6034a84d1b74454c45405e0b2376dd.jpeg?token=21273040397a944014080365ab6a712a", "重组空间的魅力，打造现法式风情的家，让空间更加温暖","","","a1/t24.txt"));


        // Path numbering resumes at t26 after the t24 entry above, so the numbers are not
        // contiguous. This is another reason not to compute paths from indices.
        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/8c1001e93901213f2b91ce192790f4d82d2e95d2.jpeg?token=d387ded85c27ef34a9c0ccf9b8237fa3", "一家四口“奶油”风，全屋简约温馨舒适，搭配堪称完美，很羡慕","装修其实什么样的风格都会有，什么样的效果也会有，所以，每个人对家的理解与需求不同，所装修出来的效果都是不一样的！装修不是为了攀比，而是为了更舒适的生活。","","a1/t26.txt"));

        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/3b87e950352ac65ceff6f8d550e2b91b92138a44.jpeg?token=658799a0a302491672acf09d43477655", "坚持“去客厅化”设计，结果越住越舒适","小夫妻俩很是时髦，为了实现拥有两个独立办公区和衣帽间的需求，果断地选择了“去客厅化”的设计，功能区齐全，装修出来的效果也非常好看，颜值超高。","","a1/t27.txt"));

        // The last a1 entry points at t30.txt, the highest file number in this group, while it
        // sits at index 28.
        articleInfos.add(new ArticleModel("https://pics4.baidu.com/feed/71cf3bc79f3df8dc3eecd9d8a5ec7a81451028a9.jpeg?token=9b064720f8145d24a1a044c1494881b9", "现代风格，给人眼前一亮的感觉","家的设计就是从生活本身出发，通过不断的追寻空间生命之美,赋予空间生活的含义；人为的设计生活方式，是为了努力去创造一种更好的生活状态。","","a1/t30.txt"));



        // The returned list is mutable and belongs to the caller alone.
        return articleInfos;
    }


    /**
     * Builds the b2 group: eight articles, each with image, headline and summary. The paths run
     * b2/t1.txt to b2/t8.txt in list order, so index i maps to file t(i+1), e.g. index 0 to
     * t1.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> articleInfos = new ArrayList<>();

        articleInfos.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/6002c9d4483104eb896c18bc092b74ee1d324e62.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fformat%2Cf_jpg%2Fquality%2Cq_80", "如何给你的新房子布局", "根据你卫生间的位置来选择卫生间的门，如果是位于两个卧室的中间，那么最好是安装拉门，这样看上去会非常的高贵。","","b2/t1.txt"));

        articleInfos.add(new ArticleModel("https://img11.soufunimg.com/viewimage/open/2018_05/08/M04/1C/47/ChCE4FrxYg2IW2NlAABK2rVzC24ABBycAGXXmsAAEry898/400x300c.jpg", "一室一厅房子如何布局设计？房间布局设计要点？", "装修房子的时候是需要根据自己的房屋面积和格局以及自己的喜好来选择比较适合的装修方式。比如说一些比较小的户型的房子应该如何布置呢，下面就来了解一下一室一厅房子如何布局设计呢，房间布局设计要点是什么呢，这些内容很重要的，对于装修设计来说有参考价值，来看看吧。","","b2/t2.txt"));

        articleInfos.add(new ArticleModel("https://pics7.baidu.com/feed/faedab64034f78f0f5b926c084a3645cb2191cea.jpeg?token=07b6b6555649f3c639d97ac328c90ec5", "装修房子如何进行合理布局？注意这6个要点，完美改造新居", "装修改造房子，想要后期入住生活舒适方便，那么就要在装修前做好合理布局，那么我们应该怎么进行合理装修布局呢，有哪些需要我们业主注意的地方呢?","","b2/t3.txt"));


        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/f2deb48f8c5494ee4a2de21bda48ebf498257ee9.jpeg?token=7579c0f06dc381ea4090e654187279ad", "小清新的北欧风，去客厅化，乐园般的空间让家里每天充满欢声笑语", "有了孩子后才明白，父母大多时候都是在为他们而活，尽自己最大的能力满足他们一切，这其中还包括房子装修，在设计上以他们出发，打造一个生动活泼还要有超多收纳的空间","","b2/t4.txt"));

        articleInfos.add(new ArticleModel("https://pics7.baidu.com/feed/d31b0ef41bd5ad6ebb8147cdd0e330d1b6fd3c4a.jpeg?token=526b6928b60d9c6b23a4b1f7269f470f", "看了重庆夫妻的新房，让我彻底喜欢上了田园乡村美式，美好又温馨", "一直以来，美式乡村风格用自己的特色谱写出自然悠闲，富有高品质的生活，以舒适为导向，强调“回归自然”的生活态度，使得室内氛围更加轻松自由，在这样的空间里能让工作后回家的我们释放天性，享受生活。","","b2/t5.txt"));

        articleInfos.add(new ArticleModel("https://pics6.baidu.com/feed/a8ec8a13632762d06e43580464710ef0503dc6b0.jpeg?token=51b6f436cac57ef3d0c4ec4920e1e913", "没看错，她家就38平米，有两室和多功能餐厅，还有绝美幽静的院子", "父母真的很伟大，还没等孩子们出生，都会想尽办法要给他们最好的一切，以我们最大的能力来满足他们，给予他们更多的快乐。这不，同样一对来自北京的父母，小孩上完幼儿园马上要上小学，为了让孩子得到更好的教育，买下这套迷你的学区房，装修设计主要围绕着孩子进行，打造出一个简洁实用的空间。","","b2/t6.txt"));

        articleInfos.add(new ArticleModel("https://pics7.baidu.com/feed/91529822720e0cf3b705157f6d95f915bc09aaa5.jpeg?token=2068fe2ae85fa79d0a501dc55e7c7120", "上海夫妇的新家火了，坚持去客厅化，邻居都忍不住夸赞，晒晒！", "在上海想要成家立业难度非常大，小夫妻两个人也是在上海打拼多年终于安顿下来，结婚之后在上海的第一套房子，小夫妻两个人很早之前就计划着要把这套房子打造的更加个性，不要传统死板的风格，更要充满未来感和设计感。","","b2/t7.txt"));

        articleInfos.add(new ArticleModel("https://pics0.baidu.com/feed/ac345982b2b7d0a22a0e98a55c687c034a369a50.jpeg?token=bb0794b1c147d2c7c2675136ccf4cab4", "这位日本太太，一天整理一个空间，家中井井有条，看着就很治愈", "家居收纳也是一门值得学习的课程，不能急于求成，更需要循序渐进，在这位日本太太的家中，就是按照分区域收纳的方式来实现家居环境的整洁，每一天打理一个空间，既简单又不会有太大的压力，还能将全屋的风格处理的更加的和谐和完整。","","b2/t8.txt"));

        return articleInfos;
    }

    /**
     * Builds the c3 group the same way as getData1: eight fully filled entries with paths
     * c3/t1.txt to c3/t8.txt in list order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> articleInfos = new ArrayList<>();

        // Some image URLs here keep query parameters after the file name. They are stored
        // untouched, so whatever loads the image receives the full string.
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/574e9258d109b3dee9411b0d878f7089810a4c95.jpeg?token=ee5d0fb2ffe415e20064ba384d220ec0&s=8D786E871EA5A0DE9694ED200300B0C3", "买房子应该如何选择朝向？", "购房者在买房时除了要看房子的价格，还要看房子的户型，房子的朝向。今天就和大家聊一聊关于房子朝向的问题。那么，房子朝向怎么看？买房子选什么朝向的好呢？一起来看看吧！","","c3/t1.txt"));


        articleInfos.add(new ArticleModel("https://imgwcs3.soufunimg.com/viewimage/open/2019_01/23/article/47872120-2fab-4533-b87b-fa9f6c5e059f/500x333c.jpg", "房屋朝向以什么为准？", "对房屋朝向的问题，大家要注意的话事情比较多，很多的朋友们在买房的时候往往会忽略房屋朝向的问题，比较重视的是房屋的户型和整体的面积，其实房屋朝向对自己将来生活是有很大影响的，那么房子方向朝哪好？房屋朝向以什么为准？我们来了解一下关于房屋朝向的相关问题吧。","","c3/t2.txt"));

        articleInfos.add(new ArticleModel("https://tgi13.jia.com/124/795/24795908.jpg", "怎么看房子朝向", "看房屋的户型图，购房者可以根据指向标分清南北，然后判断客厅和主卧的朝向，也就是整套房屋的朝向；2、购房者可以重点看客厅和主卧的朝向，如果客厅和主卧窗户都朝南，那么该户型就朝向南；3、房屋的采光面：还可以看房屋的采光面，如果房间采光面在南面的话，不管房间门开在哪里，房子都是朝南向的。","","c3/t3.txt"));

        articleInfos.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/0d2fe5f202b375d7f60f7647515872dadf49d8cb.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fquality%2Cq_80", "现代房屋怎么区分房子的朝向", "现代的房屋，看着两栋房屋都是面对面的，这种朝向让人完全摸不着头脑，那么这是根据什么才会有这样的朝向呢？","","c3/t4.txt"));

        articleInfos.add(new ArticleModel("https://img1.jiaheu.com/202004/10/ae/1_5e90118bf1b1d_600.jpg", "怎么判断房子坐北朝南", "“坐哪朝哪”，就是房屋的座山朝向，这里面又分坐向与朝向。简单来说，人从室内走向室外，站在门口的地方停住，背对的方向就是坐向，面对的方向就是朝向。房屋的坐山朝向又可以分为三种：","","c3/t5.txt"));

        articleInfos.add(new ArticleModel("https://static.loupan.com/newsimg/image/2021/0729/1635529372553.jpg", "房子朝向哪个方向最好", "房子朝向南最好，南向房子中，东南比正南和西南的房子好，主要原因是中国大部分地处北半球中纬度，东南向的房屋从一早上开始就接受更多的阳光照射，冬暖夏凉，日照时间长，采光好。","","c3/t6.txt"));

        articleInfos.add(new ArticleModel("https://pics5.baidu.com/feed/6f061d950a7b020896dafee742ffd3d5572cc856.jpeg?token=d3c9ae0bfb977b18e6cd34bc00474664&s=C12B93556A5174C6B0855D620300F033", "房间朝向什么方向最好 房间有哪些装修的方法", "房屋的朝向选择也是很关键的，如果选择在光照时间比较短的区域，可能会影响大家的居住。大家可以看看房间朝向什么方向最好，了解一些简单的装饰方法以及注意事项。当然大多数人都缺乏经验，所以不太懂房间有哪些装修的方法，没有关系，只要参考下面的内容，很快就能够解决这些问题。","","c3/t7.txt"));

        articleInfos.add(new ArticleModel("https://img1.jiaheu.com/202008/15/43/1_5f3737536d8fc_600.jpg", "房子朝向哪个方向最好？房屋不同朝向的优缺点", "很多人在买房的时候，并没有意识到房子朝向的问题也会带来烦恼。房子的朝向不好，住进去后，只能追悔莫及。现在还是有很多购房者不是很清楚房子朝向到底有什么不同，下面我就为", "","c3/t8.txt"));

        return articleInfos;
    }

    /**
     * Builds the d4 group: eight entries with image, headline and summary, and paths d4/t1.txt to
     * d4/t8.txt in order. The arguments wrap onto a second line but keep the same five positions.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> articleInfos = new ArrayList<>();
        // The summary contains escaped double quotes, which end up as literal quote characters
        // inside title2.
        articleInfos.add(new ArticleModel("https://file.azg168.cn/file/yangzhaifengshui/zhuzhaifengshui/20160118/e1697f86a5f9b4b63ebb6fec68353052.jpg", "住宅布局风水分析"
                ,"所谓\"天斩煞\"是指两撞高楼大厦之间的一条狭窄空隙，空隙愈窄长便愈凶，但若是在其背后有另一建筑物填补空隙则无妨。所谓\"天斩煞\"是指两幢高楼大厦之间的一条狭窄空隙，因为仿如用刀从半空斩成两半，故此称为天斩煞。","","d4/t1.txt"));
        articleInfos.add(new ArticleModel("https://oss-hqwx-edu100.hqwx.com/jianzhujieditor_jyjpeg4gh0a.jpg", "关于住宅风水朝向解析"
                ,"房屋的朝向对于一个住宅来说十分重要，不同朝向有着不同的运势，下面一起来看一下关于住宅风水朝向解析吧。","","d4/t2.txt"));
        articleInfos.add(new ArticleModel("https://img.xingzuo360.cn/uploads/allimg/170615/1497496488716686.jpg?x-oss-process=style/water", "湖边住宅风水分析 湖边住宅风水好坏"
                ,"湖边的风景好，因此是很多人理想中的住宅，而且在风水中，遇水则发，因此很多人认为如果能够居住在湖边的附近那么肯定风水就特别的好，但是这个说法并不是肯定的，还要根据很多的知识分析，下面我们一起去看看湖边的住宅风水分析文章吧。","","d4/t3.txt"));
        articleInfos.add(new ArticleModel("https://pic4.zhimg.com/80/v2-1d2d90daba91fc8674c289b2492b0d07_720w.jpg", "实用住宅风水八缺陷图解析"
                ,"风水学其实很简约，一句话概括：最大程度地求得天时、地利、人和。","","d4/t4.txt"));
        articleInfos.add(new ArticleModel("https://pics2.baidu.com/feed/3c6d55fbb2fb4316d2a081450c09382508f7d382.jpeg?token=9451ae3fa7235fb59ecdb2a7dab07202", "房屋风水分析"
                ,"此宅西北主卧与西南次卧是本宅最好的卧室。适合主人及正在上班的人居住。住西南次卧之人事业钱财最优。南北卧室最差，最好作为客房或已退休的老人居住。客厅厨房所处位置恰到好处。厨房能让女主人厨艺大长，做出的食物让家人喜爱，以致于家人都喜欢回家吃饭，从而家人和睦，家和就万事兴。男主人也事业兴旺，钱财顺遂。唯一的小缺点就是不要吃得太撑，以免胃不舒服。再有西北主卧门与卫生间门相穿稍微不好也外。此宅不错，旺才旺丁。比较适合房主属猪，鼠，虎，马，狗之人居住。","","d4/t5.txt"));
        articleInfos.add(new ArticleModel("http://www.zhll.net/files/image/201612/2016121022532643.jpg", "房屋户型风水图解分析"
                ,"卫生间为家中污秽之源，如果正好位于房子的中心位置，将不利于所有居住者的各方面运势，应避开。不考虑户型风水，但是说健康和空气问题，就让人不舒服，卫生间的脏气排不出去，只能在卧室或客厅徘回，气味难闻。","","d4/t6.txt"));
        // This image URL is one long percent-encoded string, stored and handed on exactly as
        // written.
        articleInfos.add(new ArticleModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.xyj321.com%2Fattachs%2F2020031911_7093f8b929e51163ac88f84d56b80fc7.png%3Fwatermark%2F1%2Fimage%2FaHR0cHM6Ly9pbWcueHlqMzIxLmNvbS9zaHVpL3NodWktMjAxOS0wNS0wNS5wbmc%3D%2Fdissolve%2F100%2Fgravity%2FSouthEast%2Fdx%2F5%2Fdy%2F&refer=http%3A%2F%2Fwww.xyj321.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1649925520&t=2376363e582ff2b4faa64af2da378e7f", "风水最好的房屋格局图"
                ,"住风水好的房屋，会让我们的事业，财运以及家人的健康运势是非常有利的，如果住宅风水不好，直接影响家庭的财运、事业、健康等运气。","","d4/t7.txt"));
        articleInfos.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20180724/7ab99d9d779f4055bb25f1b763cc99f2.jpeg", "房子风水怎么看，五个方面看懂房子风水 "
                ,"房屋风水学从根本上来说是人们对于居住环境进行选择和处理的问题。在中国历史上，无论是王公贵族还是平民百姓都非常的重视风水的问题。可以说，不管是进行城市的规划、宫廷王府的设计或者是普通百姓房子的设计，其无疑不是以风水学为基础的。那么房子风水怎么看呢?如何才能看出这间房子是不是有着好的风水呢?今天我们就带大家了解一下房子风水怎么看的知识。","","d4/t8.txt"));

        return articleInfos;
    }

    /**
     * Builds the e5 group: eight headline-only entries with img, title2 and time all set to "",
     * and paths e5/t1.txt to e5/t8.txt in order. A layout that binds img or title2 gets empty
     * strings for these items, never null.
     */
    public static List<ArticleModel> getData4() {
        List<ArticleModel> articleInfos = new ArrayList<>();
        articleInfos.add(new ArticleModel("", "坎卦", "",
                "","e5/t1.txt"));
        articleInfos.add(new ArticleModel("", "艮卦", "",
                "","e5/t2.txt"));
        articleInfos.add(new ArticleModel("", "震卦", "",
                "","e5/t3.txt"));
        articleInfos.add(new ArticleModel("", "巽卦", "",
                "","e5/t4.txt"));
        articleInfos.add(new ArticleModel("", "离卦", "",
                "","e5/t5.txt"));
        articleInfos.add(new ArticleModel("", "坤卦", "",
                "","e5/t6.txt"));
        articleInfos.add(new ArticleModel("", "兑卦", "",
                "","e5/t7.txt"));
        articleInfos.add(new ArticleModel("", "乾卦", "",
                "","e5/t8.txt"));
        // The add calls above fix this list at eight items, as in getData1 to getData3; callers
        // should use size() rather than assume a count.
        return articleInfos;
    }



    /**
     * Required by MultiItemEntity; the adapter calls it for each position to choose a layout.
     */
    @Override
    public int getItemType() {
        // Returns the constant 0 for every article, whatever its group or empty fields. For
        // example, an e5 entry with no image gets the same layout type as an a1 entry with one.
        return 0;
    }


}
