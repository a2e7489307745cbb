/*
 * Maps percent-encoded category names to full image addresses on one host. Each address's path is
 * a fixed prefix, then the same encoded key as a folder, then a file name. The single static
 * method builds a new HashMap on every call, fills it from string literals and returns it, so no
 * state is shared between calls and no setup or call order is needed. Callers look up a category
 * by its exact encoded key and get back a ready-to-fetch address, or null for any key not listed
 * here.
 */
package com.belvilin.app.image;

import java.util.HashMap;

/**
 * Declares no fields, so it holds no state; all of its data is created inside getImageList each
 * time that static method runs, and an instance of the class offers nothing beyond that method.
 */
public class ImageList {

    /**
     * Each call allocates a fresh map and runs all 379 put calls below, so the full build cost is
     * paid on every call. A caller that adds, removes or replaces entries in the returned map
     * changes only its own copy. The next call rebuilds the original contents from the literals,
     * so no change made by one caller is ever seen by another.
     */
    public static HashMap<String,String> getImageList(){
        // Created with HashMap's default capacity of 16 and load factor 0.75, so the table doubles
        // as entries arrive. With 379 distinct keys that is 16 to 32 on the 13th put, then 64 on
        // the 25th, 128 on the 49th, 256 on the 97th and 512 on the 193rd. The last threshold of
        // 384 is never passed, so filling ends with 512 buckets. HashMap keeps no insertion order,
        // so iterating the result does not follow the alphabetical order of these lines; a caller
        // that needs sorted categories must sort the keys itself.
        HashMap<String,String> list = new HashMap<String,String>();

        // Every value below follows one pattern: the common host and the "/android/small/" prefix,
        // then the key text exactly as written (still percent-encoded), then "/", then a file
        // name. Because the folder segment repeats the key, checking an entry means comparing the
        // key with the folder part of its own value. A new entry that follows the pattern must
        // copy the key into the path unchanged.
        list.put("3D","http://img-server.example/android/small/3D/240005414.jpg");
        // Keys are percent-encoded, and %20 stands for a space, so this key reads "3D 2" once
        // decoded. The trailing number is part of the key text, not a separate index, so this
        // entry and the plain "3D" above are unrelated as far as the map is concerned. Neither
        // lookup falls back to the other.
        list.put("3D%202","http://img-server.example/android/small/3D%202/6771556.jpg");
        list.put("Abstract%20CG","http://img-server.example/android/small/Abstract%20CG/130004054.jpg");
        list.put("Abstract%20color","http://img-server.example/android/small/Abstract%20color/22532522.jpg");
        list.put("Adriana%20Lima","http://img-server.example/android/small/Adriana%20Lima/210007819.jpg");
        list.put("Aion","http://img-server.example/android/small/Aion/020000941.jpg");
        // This value and the "Animals" value further down both end in the file name 60.jpg. The
        // addresses still differ because the folder segment differs. A file name alone therefore
        // cannot identify an image, so any cache or duplicate check keyed on file names would
        // merge unrelated pictures; the same is true of 37.jpg, which appears under several other
        // folders below.
        list.put("Aircraft","http://img-server.example/android/small/Aircraft/60.jpg");
        list.put("Aircraft%202","http://img-server.example/android/small/Aircraft%202/510056925.jpg");
        list.put("Aircraft%203","http://img-server.example/android/small/Aircraft%203/220092804.jpg");
        list.put("Alan%20Wake","http://img-server.example/android/small/Alan%20Wake/220001843.jpg");
        list.put("Alessandra%20Ambrosio","http://img-server.example/android/small/Alessandra%20Ambrosio/170020139.jpg");
        list.put("Ali%20Landry","http://img-server.example/android/small/Ali%20Landry/440037508.jpg");
        // First of the entries whose file name has the form wallpaper-N.jpg rather than bare
        // digits. Both styles are plain string literals that the code never parses, checks or
        // rebuilds, so mixing the two styles in one map has no effect on lookups. Callers receive
        // whichever form the entry holds.
        list.put("Almond","http://img-server.example/android/small/Almond/wallpaper-41953.jpg");
        list.put("Alyssa%20Milano","http://img-server.example/android/small/Alyssa%20Milano/470056241.jpg");
        // One of the few keys that start with a lower-case letter; the "games", "tv" and
        // "wonderful" entries below are others. String keys compare exactly and case-sensitively,
        // so get("Amazing%201") returns null. Lower-casing a key before lookup would likewise miss
        // every mixed-case entry such as "3D%202".
        list.put("amazing%201","http://img-server.example/android/small/amazing%201/400023518.jpg");
        list.put("amazing%202","http://img-server.example/android/small/amazing%202/120060601.jpg");
        list.put("amazing%203","http://img-server.example/android/small/amazing%203/510118443.jpg");
        list.put("amazing%204","http://img-server.example/android/small/amazing%204/100168457.jpg");
        list.put("American%20Football","http://img-server.example/android/small/American%20Football/290010357.jpg");
        list.put("Android","http://img-server.example/android/small/Android/100025026.jpg");
        list.put("Angelina%20Jolie","http://img-server.example/android/small/Angelina%20Jolie/170031933.jpg");
        list.put("Animals","http://img-server.example/android/small/Animals/60.jpg");
        list.put("Anime","http://img-server.example/android/small/Anime/190075625.jpg");
        list.put("Anna%20Kournikova","http://img-server.example/android/small/Anna%20Kournikova/000019740.jpg");
        list.put("Anno","http://img-server.example/android/small/Anno/550082638.jpg");
        list.put("Antique%20Brass","http://img-server.example/android/small/Antique%20Brass/wallpaper-7702.jpg");
        list.put("Antonio%20Banderas","http://img-server.example/android/small/Antonio%20Banderas/020087351.jpg");
        list.put("Apricot","http://img-server.example/android/small/Apricot/wallpaper-245278.jpg");
        list.put("Aquamarine","http://img-server.example/android/small/Aquamarine/wallpaper-205127.jpg");
        list.put("Arhitecture","http://img-server.example/android/small/Arhitecture/44.jpg");
        list.put("Army%20Machines","http://img-server.example/android/small/Army%20Machines/320092757.jpg");
        list.put("Ashley%20Judd","http://img-server.example/android/small/Ashley%20Judd/420062752.jpg");
        list.put("Asparagus","http://img-server.example/android/small/Asparagus/wallpaper-194679.jpg");
        list.put("Assasins%20creed","http://img-server.example/android/small/Assasins%20creed/440099107.jpg");
        list.put("Atomic%20Tangerine","http://img-server.example/android/small/Atomic%20Tangerine/wallpaper-62329.jpg");
        list.put("Audi","http://img-server.example/android/small/Audi/330106821.jpg");
        list.put("Avatar","http://img-server.example/android/small/Avatar/370117338.jpg");
        list.put("Babies","http://img-server.example/android/small/Babies/340149954.jpg");
        list.put("Banana%20Mania","http://img-server.example/android/small/Banana%20Mania/wallpaper-45921.jpg");
        list.put("Baseball","http://img-server.example/android/small/Baseball/380125452.jpg");
        list.put("Basketball","http://img-server.example/android/small/Basketball/140166052.jpg");
        list.put("Bears","http://img-server.example/android/small/Bears/420187721.jpg");
        // Six numbered keys run from "Beautifull%201" to "Beautifull%206". Each is looked up on
        // its own, so get("Beautifull%207") or the unnumbered "Beautifull" returns null rather
        // than any neighbouring entry. Keys match only with the exact spelling written here; any
        // other spelling finds nothing.
        list.put("Beautifull%201","http://img-server.example/android/small/Beautifull%201/470045940.jpg");
        list.put("Beautifull%202","http://img-server.example/android/small/Beautifull%202/440053207.jpg");
        list.put("Beautifull%203","http://img-server.example/android/small/Beautifull%203/220149913.jpg");
        list.put("Beautifull%204","http://img-server.example/android/small/Beautifull%204/020156934.jpg");
        // The file name keeps its leading zeros because it is only text here. If a caller parsed
        // such digits as a number and rebuilt the name from it, 000215756 would become 215756 and
        // point to a different path. Treating the whole value as an opaque string avoids that.
        list.put("Beautifull%205","http://img-server.example/android/small/Beautifull%205/000215756.jpg");
        list.put("Beautifull%206","http://img-server.example/android/small/Beautifull%206/350308423.jpg");
        list.put("Beaver","http://img-server.example/android/small/Beaver/wallpaper-71595.jpg");
        list.put("Beyonce","http://img-server.example/android/small/Beyonce/560037214.jpg");
        list.put("Bikes","http://img-server.example/android/small/Bikes/580197539.jpg");
        list.put("BioShock%202","http://img-server.example/android/small/BioShock%202/240220312.jpg");
        list.put("Birds","http://img-server.example/android/small/Birds/48.jpg");
        list.put("Bittersweet","http://img-server.example/android/small/Bittersweet/wallpaper-338699.jpg");
        // Plain colour keys like this one sit next to multi-word variants such as "Blue%20Bell"
        // and "Blue%20Gray". HashMap matches whole keys only, so "Blue" never shadows or collides
        // with "Blue%20Gray". Each key resolves only to its own folder, and no prefix or partial
        // match is ever made.
        list.put("Black","http://img-server.example/android/small/Black/wallpaper-1414.jpg");
        list.put("Blizzard%20Blue","http://img-server.example/android/small/Blizzard%20Blue/wallpaper-83448.jpg");
        list.put("Blue","http://img-server.example/android/small/Blue/wallpaper-376017.jpg");
        // Multi-word keys use %20 for the space. java.net.URLEncoder.encode turns a space into
        // "+", so a key built that way ("Blue+Bell") would not match this entry. A caller that
        // builds keys from readable names needs an encoding step that yields %20 for spaces. A key
        // with a plain space ("Blue Bell") also returns null.
        list.put("Blue%20Bell","http://img-server.example/android/small/Blue%20Bell/wallpaper-746648.jpg");
        list.put("Blue%20Gray","http://img-server.example/android/small/Blue%20Gray/wallpaper-1031257.jpg");
        list.put("Blue%20Green","http://img-server.example/android/small/Blue%20Green/wallpaper-1166979.jpg");
        list.put("Blue%20Violet","http://img-server.example/android/small/Blue%20Violet/wallpaper-503152.jpg");
        list.put("Blush","http://img-server.example/android/small/Blush/wallpaper-1302324.jpg");
        list.put("BMW%20X5","http://img-server.example/android/small/BMW%20X5/233321516.jpg");
        list.put("Boats","http://img-server.example/android/small/Boats/67046245.jpg");
        list.put("Brad%20Pitt","http://img-server.example/android/small/Brad%20Pitt/150221714.jpg");
        list.put("Brick%20Red","http://img-server.example/android/small/Brick%20Red/wallpaper-999563.jpg");
        list.put("Brown","http://img-server.example/android/small/Brown/wallpaper-664090.jpg");
        list.put("Bugatti%20Veyron","http://img-server.example/android/small/Bugatti%20Veyron/080232827.jpg");
        list.put("Burnt%20Orange","http://img-server.example/android/small/Burnt%20Orange/wallpaper-437094.jpg");
        // Shares its file name, wallpaper-338699.jpg, with the "Bittersweet" entry above. The two
        // addresses still differ by folder, so the map holds two distinct values. Any routine that
        // removes duplicate images must compare whole values, not file names, or it would drop one
        // of these categories.
        list.put("Burnt%20Sienna","http://img-server.example/android/small/Burnt%20Sienna/wallpaper-338699.jpg");
        list.put("Cadet%20Blue","http://img-server.example/android/small/Cadet%20Blue/wallpaper-23143.jpg");
        list.put("Cadilac%20Escalade","http://img-server.example/android/small/Cadilac%20Escalade/090235130.jpg");
        list.put("Cameleon","http://img-server.example/android/small/Cameleon/430988239.jpg");
        list.put("Cameron%20Diaz","http://img-server.example/android/small/Cameron%20Diaz/050060558.jpg");
        list.put("Canary","http://img-server.example/android/small/Canary/wallpaper-280797.jpg");
        list.put("Caribbean%20Green","http://img-server.example/android/small/Caribbean%20Green/wallpaper-976150.jpg");
        list.put("Carnation%20Pink","http://img-server.example/android/small/Carnation%20Pink/wallpaper-1243386.jpg");
        list.put("Catherine%20Zeta%20Jones","http://img-server.example/android/small/Catherine%20Zeta%20Jones/340244939.jpg");
        list.put("Cerise","http://img-server.example/android/small/Cerise/wallpaper-72091.jpg");
        list.put("Cerulean","http://img-server.example/android/small/Cerulean/wallpaper-526419.jpg");
        list.put("Charlize%20Theron","http://img-server.example/android/small/Charlize%20Theron/150072110.jpg");
        list.put("Cheryl%20Cole","http://img-server.example/android/small/Cheryl%20Cole/200086934.jpg");
        list.put("Chestnut","http://img-server.example/android/small/Chestnut/wallpaper-536362.jpg");
        list.put("Chevrolet%20Camaro","http://img-server.example/android/small/Chevrolet%20Camaro/220245240.jpg");
        list.put("Christina%20Aguilera","http://img-server.example/android/small/Christina%20Aguilera/010096652.jpg");
        list.put("Christina%20Ricci","http://img-server.example/android/small/Christina%20Ricci/220115124.jpg");
        list.put("Christmas","http://img-server.example/android/small/Christmas/110251358.jpg");
        list.put("Christmas%202","http://img-server.example/android/small/Christmas%202/030304907.jpg");
        list.put("City","http://img-server.example/android/small/City/35.jpg");
        list.put("CMR%20Dirt","http://img-server.example/android/small/CMR%20Dirt/460248146.jpg");
        list.put("Color%20art","http://img-server.example/android/small/Color%20art/25.jpg");
        list.put("Colorful","http://img-server.example/android/small/Colorful/7.jpg");
        // Ends in "%201", yet the map has no key for the same name ending in "%202". A caller that
        // steps the trailing number upward from 1 gets null on its very next lookup. Null is the
        // only signal the map gives that a series has ended, so code walking numbered keys has to
        // stop on null.
        list.put("Concept%20or%20Sport%20cars%201","http://img-server.example/android/small/Concept%20or%20Sport%20cars%201/000367417.jpg");
        list.put("Copper","http://img-server.example/android/small/Copper/wallpaper-1196860.jpg");
        list.put("Cornflower","http://img-server.example/android/small/Cornflower/wallpaper-423120.jpg");
        list.put("Cotton%20Candy","http://img-server.example/android/small/Cotton%20Candy/wallpaper-841500.jpg");
        // The hyphen is an unreserved character in percent-encoding, so keys like this one keep a
        // literal "-" while spaces appear as %20. URLEncoder also leaves "-" unchanged. Keys are
        // therefore a mix of literal and encoded characters, and only the exact text written here
        // will match.
        list.put("Counter-Strike","http://img-server.example/android/small/Counter-Strike/540250949.jpg");
        list.put("Crysis","http://img-server.example/android/small/Crysis/210253452.jpg");
        list.put("Cute%20cats","http://img-server.example/android/small/Cute%20cats/114232124.jpg");
        list.put("Dandelion","http://img-server.example/android/small/Dandelion/wallpaper-949015.jpg");
        list.put("Danielle%20Lloyd","http://img-server.example/android/small/Danielle%20Lloyd/550120432.jpg");
        list.put("Dawn%20of%20Heroes","http://img-server.example/android/small/Dawn%20of%20Heroes/230254754.jpg");
        list.put("DC%20Posters","http://img-server.example/android/small/DC%20Posters/250164025.jpg");
        list.put("Denim","http://img-server.example/android/small/Denim/wallpaper-207610.jpg");
        list.put("Desert","http://img-server.example/android/small/Desert/340064811.jpg");
        list.put("Desert%20Sand","http://img-server.example/android/small/Desert%20Sand/wallpaper-164680.jpg");
        list.put("Desperate%20Housewives","http://img-server.example/android/small/Desperate%20Housewives/010257757.jpg");
        list.put("Despicable%20Me","http://img-server.example/android/small/Despicable%20Me/140262605.jpg");
        list.put("Dexter","http://img-server.example/android/small/Dexter/370280324.jpg");
        list.put("Digital","http://img-server.example/android/small/Digital/225403204.jpg");
        list.put("Digital%20art","http://img-server.example/android/small/Digital%20art/11.jpg");
        list.put("Disney%201","http://img-server.example/android/small/Disney%201/350296446.jpg");
        list.put("Disney%202","http://img-server.example/android/small/Disney%202/260318112.jpg");
        list.put("Disney%203","http://img-server.example/android/small/Disney%203/200354351.jpg");
        list.put("Disney%204","http://img-server.example/android/small/Disney%204/200362001.jpg");
        list.put("Diversity","http://img-server.example/android/small/Diversity/224839199.jpg");
        list.put("Diversity%202","http://img-server.example/android/small/Diversity%202/230231112.jpg");
        // The file name in this value carries encoded characters itself (%20, %28, %29), so the
        // whole address is already in encoded form. Encoding it again would turn each "%" into
        // "%25" and point to a different path. Decoding it would put raw spaces and parentheses
        // back into the path, and the same applies to the "Nature%202" value below.
        list.put("Diversity%203","http://img-server.example/android/small/Diversity%203/dmfull%20%2843%29.jpg");
        list.put("Dodge%20Viper","http://img-server.example/android/small/Dodge%20Viper/540376117.jpg");
        list.put("Dogs","http://img-server.example/android/small/Dogs/240232954.jpg");
        list.put("Dragon%20Ball%20Z","http://img-server.example/android/small/Dragon%20Ball%20Z/040386027.jpg");
        list.put("Drops","http://img-server.example/android/small/Drops/300070031.jpg");
        list.put("Eagles","http://img-server.example/android/small/Eagles/540388730.jpg");
        list.put("Easter","http://img-server.example/android/small/Easter/590369825.jpg");
        list.put("Easter%20Bunny","http://img-server.example/android/small/Easter%20Bunny/260375339.jpg");
        list.put("Easter%20Eggs","http://img-server.example/android/small/Easter%20Eggs/080383114.jpg");
        list.put("Eggplant","http://img-server.example/android/small/Eggplant/wallpaper-68937.jpg");
        list.put("Electric%20Lime","http://img-server.example/android/small/Electric%20Lime/wallpaper-499688.jpg");
        list.put("Elephant","http://img-server.example/android/small/Elephant/330394036.jpg");
        list.put("Elisha%20Cuthbert","http://img-server.example/android/small/Elisha%20Cuthbert/530136902.jpg");
        list.put("Eva%20Mendes","http://img-server.example/android/small/Eva%20Mendes/260081114.jpg");
        list.put("Fall","http://img-server.example/android/small/Fall/490086934.jpg");
        list.put("Fergie","http://img-server.example/android/small/Fergie/330397746.jpg");
        list.put("Fern","http://img-server.example/android/small/Fern/wallpaper-706102.jpg");
        list.put("Ferrari","http://img-server.example/android/small/Ferrari/200419122.jpg");
        list.put("Fireworks","http://img-server.example/android/small/Fireworks/440089842.jpg");
        list.put("Flowers","http://img-server.example/android/small/Flowers/9.jpg");
        list.put("Ford%20Mustang","http://img-server.example/android/small/Ford%20Mustang/400454425.jpg");
        list.put("Forest%20Green","http://img-server.example/android/small/Forest%20Green/wallpaper-702716.jpg");
        list.put("Formula%201","http://img-server.example/android/small/Formula%201/060476606.jpg");
        list.put("Fractals","http://img-server.example/android/small/Fractals/420093649.jpg");
        list.put("Frog","http://img-server.example/android/small/Frog/250488939.jpg");
        list.put("Fruits","http://img-server.example/android/small/Fruits/400493449.jpg");
        list.put("Fuchsia","http://img-server.example/android/small/Fuchsia/wallpaper-1334748.jpg");
        list.put("Futurama","http://img-server.example/android/small/Futurama/190501058.jpg");
        list.put("Fuzzy%20Wuzzy","http://img-server.example/android/small/Fuzzy%20Wuzzy/wallpaper-581046.jpg");
        // Lower-case numbered series, separate from the mixed-case "Gaming" key a few lines down.
        // Looking up "Games%201" with a capital letter returns null. There is also no unnumbered
        // "games" key, so this series can only be reached through its numbered entries.
        list.put("games%201","http://img-server.example/android/small/games%201/200368133.jpg");
        list.put("games%202","http://img-server.example/android/small/games%202/140371143.jpg");
        list.put("games%203","http://img-server.example/android/small/games%203/100444417.jpg");
        list.put("games%204","http://img-server.example/android/small/games%204/340506131.jpg");
        list.put("Gaming","http://img-server.example/android/small/Gaming/231622178.jpg");
        list.put("Gears%20of%20War","http://img-server.example/android/small/Gears%20of%20War/370506910.jpg");
        list.put("Giraffe","http://img-server.example/android/small/Giraffe/430508817.jpg");
        list.put("Gold","http://img-server.example/android/small/Gold/wallpaper-54061.jpg");
        list.put("Goldenrod","http://img-server.example/android/small/Goldenrod/wallpaper-134214.jpg");
        list.put("Golf","http://img-server.example/android/small/Golf/280512123.jpg");
        list.put("Gossip%20Girl","http://img-server.example/android/small/Gossip%20Girl/360517632.jpg");
        list.put("Granny%20Smith%20Apple","http://img-server.example/android/small/Granny%20Smith%20Apple/wallpaper-1127699.jpg");
        list.put("Gray","http://img-server.example/android/small/Gray/wallpaper-57759.jpg");
        list.put("Green","http://img-server.example/android/small/Green/wallpaper-375019.jpg");
        list.put("Green%20Blue","http://img-server.example/android/small/Green%20Blue/wallpaper-132409.jpg");
        list.put("Green%20Yellow","http://img-server.example/android/small/Green%20Yellow/wallpaper-4355.jpg");
        list.put("GTA","http://img-server.example/android/small/GTA/300526845.jpg");
        list.put("Half%20Life","http://img-server.example/android/small/Half%20Life/490530049.jpg");
        list.put("Halle%20Berry","http://img-server.example/android/small/Halle%20Berry/173824415.jpg");
        list.put("Halo","http://img-server.example/android/small/Halo/210538808.jpg");
        list.put("Harry%20Potter","http://img-server.example/android/small/Harry%20Potter/510546327.jpg");
        list.put("Heidi%20Klum","http://img-server.example/android/small/Heidi%20Klum/590565404.jpg");
        list.put("Hilary%20Duff","http://img-server.example/android/small/Hilary%20Duff/250571709.jpg");
        list.put("Hockey","http://img-server.example/android/small/Hockey/080575013.jpg");
        list.put("Horse","http://img-server.example/android/small/Horse/470578820.jpg");
        list.put("Hot%20Magenta","http://img-server.example/android/small/Hot%20Magenta/wallpaper-208086.jpg");
        list.put("Inchworm","http://img-server.example/android/small/Inchworm/wallpaper-791262.jpg");
        list.put("Indigo","http://img-server.example/android/small/Indigo/wallpaper-817828.jpg");
        list.put("Interior%20design","http://img-server.example/android/small/Interior%20design/37.jpg");
        list.put("Jaguar","http://img-server.example/android/small/Jaguar/020579020.jpg");
        list.put("Jaguar%20cars","http://img-server.example/android/small/Jaguar%20cars/111.jpg");
        list.put("Jazzberry%20Jam","http://img-server.example/android/small/Jazzberry%20Jam/wallpaper-824674.jpg");
        list.put("Jennifer%20Aniston","http://img-server.example/android/small/Jennifer%20Aniston/550584028.jpg");
        list.put("Jennifer%20Love%20Hewitt","http://img-server.example/android/small/Jennifer%20Love%20Hewitt/020608247.jpg");
        list.put("Jessica%20Alba","http://img-server.example/android/small/Jessica%20Alba/9191252.jpg");
        list.put("Jessica%20Simpson","http://img-server.example/android/small/Jessica%20Simpson/040622658.jpg");
        list.put("Johnny%20Depp","http://img-server.example/android/small/Johnny%20Depp/510624202.jpg");
        list.put("Jungle%20Green","http://img-server.example/android/small/Jungle%20Green/wallpaper-893611.jpg");
        list.put("Justin%20Bieber","http://img-server.example/android/small/Justin%20Bieber/206371445.jpg");
        list.put("Kim%20Kardashian","http://img-server.example/android/small/Kim%20Kardashian/204675210.jpg");
        list.put("Kirsten%20Dunst","http://img-server.example/android/small/Kirsten%20Dunst/580631408.jpg");
        list.put("Kissing","http://img-server.example/android/small/Kissing/803360112.jpg");
        list.put("Koenigsegg%20CCX","http://img-server.example/android/small/Koenigsegg%20CCX/340639516.jpg");
        list.put("Kristin%20Kreuk","http://img-server.example/android/small/Kristin%20Kreuk/040097456.jpg");
        list.put("Kylie%20Minogue","http://img-server.example/android/small/Kylie%20Minogue/110643620.jpg");
        list.put("Lady%20Gaga","http://img-server.example/android/small/Lady%20Gaga/24190064.jpg");
        list.put("Lamborghini","http://img-server.example/android/small/Lamborghini/260662435.jpg");
        // The unnumbered "Landscapes" is paired with "Landscapes%202", with no "%201" between
        // them. The "Beautifull" and "amazing" series start at %201 instead. No single naming rule
        // covers every series, so callers cannot derive series members from a pattern and must use
        // the keys as written.
        list.put("Landscapes","http://img-server.example/android/small/Landscapes/020238607.jpg");
        list.put("Landscapes%202","http://img-server.example/android/small/Landscapes%202/480287311.jpg");
        list.put("Laser%20Lemon","http://img-server.example/android/small/Laser%20Lemon/wallpaper-800947.jpg");
        list.put("Lavender","http://img-server.example/android/small/Lavender/wallpaper-58498.jpg");
        list.put("Lemon%20Yellow","http://img-server.example/android/small/Lemon%20Yellow/wallpaper-949508.jpg");
        list.put("Leonardo%20DiCaprio","http://img-server.example/android/small/Leonardo%20DiCaprio/560677800.jpg");
        list.put("Lexus","http://img-server.example/android/small/Lexus/280111430.jpg");
        list.put("Lightning","http://img-server.example/android/small/Lightning/23092713.jpg");
        list.put("Lindsay%20Lohan","http://img-server.example/android/small/Lindsay%20Lohan/020679803.jpg");
        list.put("Lineage%202","http://img-server.example/android/small/Lineage%202/300695215.jpg");
        list.put("Lion","http://img-server.example/android/small/Lion/510705231.jpg");
        list.put("Looney%20Toons","http://img-server.example/android/small/Looney%20Toons/550714040.jpg");
        list.put("Lord%20of%20the%20Rings","http://img-server.example/android/small/Lord%20of%20the%20Rings/130715541.jpg");
        list.put("Love%20heart","http://img-server.example/android/small/Love%20heart/08350717.jpg");
        list.put("Lucy-Liu","http://img-server.example/android/small/Lucy-Liu/400725854.jpg");
        list.put("Macaroni%20and%20Cheese","http://img-server.example/android/small/Macaroni%20and%20Cheese/wallpaper-423786.jpg");
        list.put("Madonna","http://img-server.example/android/small/Madonna/120730258.jpg");
        list.put("Magenta","http://img-server.example/android/small/Magenta/wallpaper-1000335.jpg");
        list.put("Magic%20Mint","http://img-server.example/android/small/Magic%20Mint/wallpaper-467409.jpg");
        list.put("Mahogany","http://img-server.example/android/small/Mahogany/wallpaper-1318291.jpg");
        list.put("Maize","http://img-server.example/android/small/Maize/wallpaper-172498.jpg");
        list.put("Manatee","http://img-server.example/android/small/Manatee/wallpaper-80498.jpg");
        list.put("Mandy%20Moore","http://img-server.example/android/small/Mandy%20Moore/240145816.jpg");
        list.put("Mango%20Tango","http://img-server.example/android/small/Mango%20Tango/wallpaper-89938.jpg");
        list.put("Maria%20Sharapova","http://img-server.example/android/small/Maria%20Sharapova/420730659.jpg");
        list.put("Mariah%20Carey","http://img-server.example/android/small/Mariah%20Carey/360116845.jpg");
        list.put("Marilyn%20Monroe","http://img-server.example/android/small/Marilyn%20Monroe/580397518.jpg");
        list.put("Maroon","http://img-server.example/android/small/Maroon/wallpaper-708711.jpg");
        list.put("Marvel%20and%20DC","http://img-server.example/android/small/Marvel%20and%20DC/234139102.jpg");
        list.put("Mauvelous","http://img-server.example/android/small/Mauvelous/wallpaper-1165065.jpg");
        list.put("Megan%20Fox","http://img-server.example/android/small/Megan%20Fox/24.jpg");
        list.put("Melon","http://img-server.example/android/small/Melon/wallpaper-972984.jpg");
        list.put("Midnight%20Blue","http://img-server.example/android/small/Midnight%20Blue/wallpaper-643656.jpg");
        list.put("Miley%20Cyrus","http://img-server.example/android/small/Miley%20Cyrus/614395.jpg");
        list.put("Mitsubishi%20Lancer%20EVO","http://img-server.example/android/small/Mitsubishi%20Lancer%20EVO/480733501.jpg");
        list.put("Monica%20Bellucci","http://img-server.example/android/small/Monica%20Bellucci/090734903.jpg");
        list.put("Mountain%20Meadow","http://img-server.example/android/small/Mountain%20Meadow/wallpaper-196451.jpg");
        // The singular "Movie" and "Movies%202" on the next line do not share a base name. So
        // get("Movies") returns null, and so does get("Movie%202"). Stripping or adding a number
        // does not lead from one of these keys to the other.
        list.put("Movie","http://img-server.example/android/small/Movie/22563739.jpg");
        list.put("Movies%202","http://img-server.example/android/small/Movies%202/500462215.jpg");
        list.put("Mulberry","http://img-server.example/android/small/Mulberry/wallpaper-98540.jpg");
        list.put("Naomi%20Campbell","http://img-server.example/android/small/Naomi%20Campbell/420738806.jpg");
        list.put("Naruto","http://img-server.example/android/small/Naruto/390739908.jpg");
        list.put("Nature","http://img-server.example/android/small/Nature/76.jpg");
        list.put("Nature%202","http://img-server.example/android/small/Nature%202/Wallpaper%201080p%20%2865%29.jpg");
        // This series begins at 3 and continues to 4, with no "Nature%20detail%201" or "%202" key.
        // A caller that starts counting from 1 finds nothing here at all. Only the exact keys
        // written here resolve to an address.
        list.put("Nature%20detail%203","http://img-server.example/android/small/Nature%20detail%203/220502316.jpg");
        list.put("Nature%20detail%204","http://img-server.example/android/small/Nature%20detail%204/570547630.jpg");
        list.put("Nature%20water","http://img-server.example/android/small/Nature%20water/37.jpg");
        list.put("Navy%20Blue","http://img-server.example/android/small/Navy%20Blue/wallpaper-389927.jpg");
        list.put("Need%20for%20Speed","http://img-server.example/android/small/Need%20for%20Speed/040751722.jpg");
        list.put("Neon%20Carrot","http://img-server.example/android/small/Neon%20Carrot/wallpaper-973747.jpg");
        list.put("Neon%20Style","http://img-server.example/android/small/Neon%20Style/000125835.jpg");
        list.put("NFS%20Prostreet","http://img-server.example/android/small/NFS%20Prostreet/330127959.jpg");
        list.put("NFS%20Undercover","http://img-server.example/android/small/NFS%20Undercover/270130102.jpg");
        list.put("Nissan","http://img-server.example/android/small/Nissan/360754225.jpg");
        list.put("Olive%20Green","http://img-server.example/android/small/Olive%20Green/wallpaper-1313374.jpg");
        list.put("Orange","http://img-server.example/android/small/Orange/wallpaper-369174.jpg");
        list.put("Orange%20Red","http://img-server.example/android/small/Orange%20Red/wallpaper-1086390.jpg");
        list.put("Orange%20Yellow","http://img-server.example/android/small/Orange%20Yellow/wallpaper-540727.jpg");
        // Its file name, wallpaper-927145.jpg, also appears in the "Tickle%20Me%20Pink" value
        // below, while the folders differ. As with the other repeated file names, the full address
        // is what tells the two entries apart.
        list.put("Orchid","http://img-server.example/android/small/Orchid/wallpaper-927145.jpg");
        list.put("Orlando%20Bloom","http://img-server.example/android/small/Orlando%20Bloom/380759331.jpg");
        list.put("Outer%20Space","http://img-server.example/android/small/Outer%20Space/wallpaper-982263.jpg");
        list.put("Outrageous%20Orange","http://img-server.example/android/small/Outrageous%20Orange/wallpaper-1233861.jpg");
        list.put("Pacific%20Blue","http://img-server.example/android/small/Pacific%20Blue/wallpaper-1278660.jpg");
        list.put("Pagani%20Zonda","http://img-server.example/android/small/Pagani%20Zonda/080760132.jpg");
        list.put("Pamela%20Anderson","http://img-server.example/android/small/Pamela%20Anderson/230155630.jpg");
        list.put("Panda","http://img-server.example/android/small/Panda/22490218.jpg");
        list.put("Patterns","http://img-server.example/android/small/Patterns/283431119.jpg");
        list.put("Peach","http://img-server.example/android/small/Peach/wallpaper-439348.jpg");
        list.put("Peacock","http://img-server.example/android/small/Peacock/220765039.jpg");
        list.put("Penelope%20Cruz","http://img-server.example/android/small/Penelope%20Cruz/590767542.jpg");
        list.put("Periwinkle","http://img-server.example/android/small/Periwinkle/wallpaper-163230.jpg");
        list.put("Piggy%20Pink","http://img-server.example/android/small/Piggy%20Pink/wallpaper-41233.jpg");
        list.put("Pine%20Green","http://img-server.example/android/small/Pine%20Green/wallpaper-669194.jpg");
        list.put("Pink","http://img-server.example/android/small/Pink/350775249.jpg");
        list.put("Pink%20Flamingo","http://img-server.example/android/small/Pink%20Flamingo/wallpaper-813587.jpg");
        list.put("Pink%20Sherbert","http://img-server.example/android/small/Pink%20Sherbert/wallpaper-1243375.jpg");
        list.put("Pirates%20of%20the%20Carribean","http://img-server.example/android/small/Pirates%20of%20the%20Carribean/320779753.jpg");
        list.put("Pizza","http://img-server.example/android/small/Pizza/060133311.jpg");
        list.put("Plum","http://img-server.example/android/small/Plum/wallpaper-60516.jpg");
        list.put("Polar%20bear","http://img-server.example/android/small/Polar%20bear/090784600.jpg");
        list.put("Porsche","http://img-server.example/android/small/Porsche/120790507.jpg");
        list.put("Prince%20of%20Persia","http://img-server.example/android/small/Prince%20of%20Persia/000798022.jpg");
        list.put("Purple%20Heart","http://img-server.example/android/small/Purple%20Heart/wallpaper-290481.jpg");
        // %27 stands for an apostrophe, so this key reads "Purple Mountain's Majesty" once
        // decoded. URLEncoder also turns an apostrophe into %27 but turns the spaces into "+". A
        // key built that way would match only in its apostrophe part and so would still miss this
        // entry.
        list.put("Purple%20Mountain%27s%20Majesty","http://img-server.example/android/small/Purple%20Mountain%27s%20Majesty/wallpaper-103259.jpg");
        list.put("Purple%20Pizzazz","http://img-server.example/android/small/Purple%20Pizzazz/wallpaper-432645.jpg");
        list.put("Radical%20Red","http://img-server.example/android/small/Radical%20Red/wallpaper-366559.jpg");
        list.put("Rainbow","http://img-server.example/android/small/Rainbow/23095414.jpg");
        list.put("Raw%20Sienna","http://img-server.example/android/small/Raw%20Sienna/wallpaper-778662.jpg");
        list.put("Raw%20Umber","http://img-server.example/android/small/Raw%20Umber/wallpaper-45610.jpg");
        list.put("Razzle%20Dazzle%20Rose","http://img-server.example/android/small/Razzle%20Dazzle%20Rose/wallpaper-263279.jpg");
        list.put("Razzmatazz","http://img-server.example/android/small/Razzmatazz/wallpaper-1211406.jpg");
        list.put("Red","http://img-server.example/android/small/Red/wallpaper-60460.jpg");
        list.put("Red%20Orange","http://img-server.example/android/small/Red%20Orange/wallpaper-788923.jpg");
        list.put("Red%20Violet","http://img-server.example/android/small/Red%20Violet/wallpaper-1211132.jpg");
        list.put("Rhino","http://img-server.example/android/small/Rhino/230805446.jpg");
        list.put("Rihanna","http://img-server.example/android/small/Rihanna/390135317.jpg");
        list.put("Robert%20Pattinson","http://img-server.example/android/small/Robert%20Pattinson/510813959.jpg");
        list.put("Robin%27s%20Egg%20Blue","http://img-server.example/android/small/Robin%27s%20Egg%20Blue/wallpaper-499654.jpg");
        list.put("Rolls-Royce","http://img-server.example/android/small/Rolls-Royce/200816503.jpg");
        list.put("Royal%20Purple","http://img-server.example/android/small/Royal%20Purple/wallpaper-980265.jpg");
        list.put("Salmon","http://img-server.example/android/small/Salmon/wallpaper-640161.jpg");
        list.put("Sarah%20Jessica%20Parker","http://img-server.example/android/small/Sarah%20Jessica%20Parker/550819305.jpg");
        list.put("Scarlet","http://img-server.example/android/small/Scarlet/wallpaper-572939.jpg");
        list.put("Scarlett%20Johansson","http://img-server.example/android/small/Scarlett%20Johansson/180174900.jpg");
        list.put("Scooby-Doo","http://img-server.example/android/small/Scooby-Doo/320820306.jpg");
        // The encoded apostrophe comes right before the encoded space (%27%20). Decoding and
        // re-encoding keys in any way that changes either sequence would produce text that no
        // longer equals this key, and the lookup would return null.
        list.put("Screamin%27%20Green","http://img-server.example/android/small/Screamin%27%20Green/wallpaper-788790.jpg");
        list.put("Sea%20Green","http://img-server.example/android/small/Sea%20Green/wallpaper-166993.jpg");
        list.put("Seat","http://img-server.example/android/small/Seat/010836929.jpg");
        list.put("Selena%20Gomez","http://img-server.example/android/small/Selena%20Gomez/490577700.jpg");
        list.put("Sepia","http://img-server.example/android/small/Sepia/wallpaper-161857.jpg");
        list.put("Shadow","http://img-server.example/android/small/Shadow/wallpaper-469699.jpg");
        list.put("Shakira","http://img-server.example/android/small/Shakira/040860959.jpg");
        list.put("Shamrock","http://img-server.example/android/small/Shamrock/wallpaper-103832.jpg");
        list.put("Shocking%20Pink","http://img-server.example/android/small/Shocking%20Pink/wallpaper-48426.jpg");
        list.put("Silver","http://img-server.example/android/small/Silver/wallpaper-49059.jpg");
        list.put("Sky%20Blue","http://img-server.example/android/small/Sky%20Blue/wallpaper-470055.jpg");
        list.put("Snakes","http://img-server.example/android/small/Snakes/460870612.jpg");
        list.put("Soccer","http://img-server.example/android/small/Soccer/580994648.jpg");
        list.put("Space","http://img-server.example/android/small/Space/37.jpg");
        list.put("Spring%20Green","http://img-server.example/android/small/Spring%20Green/wallpaper-253545.jpg");
        list.put("St%20Valentine","http://img-server.example/android/small/St%20Valentine/10342718.jpg");
        list.put("Star%20Wars%201","http://img-server.example/android/small/Star%20Wars%201/108414371.jpg");
        list.put("Star%20Wars%202","http://img-server.example/android/small/Star%20Wars%202/1522831425.jpg");
        list.put("Starcraft","http://img-server.example/android/small/Starcraft/160139528.jpg");
        list.put("Storms","http://img-server.example/android/small/Storms/360142935.jpg");
        list.put("Sunglow","http://img-server.example/android/small/Sunglow/wallpaper-98605.jpg");
        list.put("Sunset%20Orange","http://img-server.example/android/small/Sunset%20Orange/wallpaper-888849.jpg");
        list.put("Tan","http://img-server.example/android/small/Tan/wallpaper-918382.jpg");
        list.put("Tatoo","http://img-server.example/android/small/Tatoo/440143135.jpg");
        list.put("Teal%20Blue","http://img-server.example/android/small/Teal%20Blue/wallpaper-150314.jpg");
        list.put("Tennis","http://img-server.example/android/small/Tennis/020901112.jpg");
        list.put("The%20Simpsons","http://img-server.example/android/small/The%20Simpsons/130902815.jpg");
        list.put("The%20Sims","http://img-server.example/android/small/The%20Sims/560908420.jpg");
        list.put("Thistle","http://img-server.example/android/small/Thistle/wallpaper-312.jpg");
        list.put("Tickle%20Me%20Pink","http://img-server.example/android/small/Tickle%20Me%20Pink/wallpaper-927145.jpg");
        list.put("Tiger","http://img-server.example/android/small/Tiger/280912525.jpg");
        list.put("Timberwolf","http://img-server.example/android/small/Timberwolf/wallpaper-23169.jpg");
        list.put("Titanic","http://img-server.example/android/small/Titanic/130917438.jpg");
        list.put("Tom%20and%20Jerry","http://img-server.example/android/small/Tom%20and%20Jerry/350918739.jpg");
        list.put("Top%20Gear","http://img-server.example/android/small/Top%20Gear/190921543.jpg");
        list.put("Transformers","http://img-server.example/android/small/Transformers/23232856.jpg");
        list.put("Travel","http://img-server.example/android/small/Travel/360199323.jpg");
        list.put("Trees","http://img-server.example/android/small/Trees/208778011.jpg");
        list.put("Tron","http://img-server.example/android/small/Tron/230925150.jpg");
        list.put("Tropical%20Rain%20Forest","http://img-server.example/android/small/Tropical%20Rain%20Forest/wallpaper-898237.jpg");
        list.put("Troy","http://img-server.example/android/small/Troy/400927353.jpg");
        list.put("Tucan","http://img-server.example/android/small/Tucan/080931659.jpg");
        list.put("Tumbleweed","http://img-server.example/android/small/Tumbleweed/wallpaper-33735.jpg");
        list.put("Turquoise%20Blue","http://img-server.example/android/small/Turquoise%20Blue/wallpaper-28055.jpg");
        list.put("tv","http://img-server.example/android/small/tv/560187121.jpg");
        list.put("Twilight","http://img-server.example/android/small/Twilight/210211540.jpg");
        list.put("Underwater","http://img-server.example/android/small/Underwater/23122359.jpg");
        list.put("Unmellow%20Yellow","http://img-server.example/android/small/Unmellow%20Yellow/wallpaper-584813.jpg");
        list.put("US%20XX%20Century%201","http://img-server.example/android/small/US%20XX%20Century%201/3355211692.jpg");
        list.put("US%20XX%20Century%202","http://img-server.example/android/small/US%20XX%20Century%202/5698122020.jpg");
        // The digits in this file name, 22356942779, exceed Integer.MAX_VALUE (2147483647), as do
        // those on the two lines above. They are stored as text, so nothing overflows here.
        // Parsing them into an int would throw NumberFormatException, and only a long could hold
        // them.
        list.put("US%20XX%20Century%203","http://img-server.example/android/small/US%20XX%20Century%203/22356942779.jpg");
        list.put("Variety","http://img-server.example/android/small/Variety/330618754.jpg");
        list.put("Variety%202","http://img-server.example/android/small/Variety%202/450639351.jpg");
        list.put("Victoria%20Beckham","http://img-server.example/android/small/Victoria%20Beckham/480229116.jpg");
        // Parentheses are encoded too: %28 and %29 are "(" and ")", so the key reads "Violet
        // (Purple)" once decoded. It is a separate key from "Violet%20Blue" and "Violet%20Red" on
        // the next lines, and get("Violet") returns null because no key is that word alone.
        list.put("Violet%20%28Purple%29","http://img-server.example/android/small/Violet%20%28Purple%29/wallpaper-10945.jpg");
        list.put("Violet%20Blue","http://img-server.example/android/small/Violet%20Blue/wallpaper-987420.jpg");
        list.put("Violet%20Red","http://img-server.example/android/small/Violet%20Red/wallpaper-575959.jpg");
        list.put("Vivid%20Tangerine","http://img-server.example/android/small/Vivid%20Tangerine/wallpaper-289322.jpg");
        list.put("Vivid%20Violet","http://img-server.example/android/small/Vivid%20Violet/wallpaper-1165236.jpg");
        list.put("Volkswagen","http://img-server.example/android/small/Volkswagen/280932701.jpg");
        list.put("Volvo","http://img-server.example/android/small/Volvo/380951526.jpg");
        list.put("Waterfalls","http://img-server.example/android/small/Waterfalls/580238233.jpg");
        list.put("White","http://img-server.example/android/small/White/wallpaper-989065.jpg");
        list.put("Wild%20Blue%20Yonder","http://img-server.example/android/small/Wild%20Blue%20Yonder/wallpaper-678021.jpg");
        list.put("Wild%20Strawberry","http://img-server.example/android/small/Wild%20Strawberry/wallpaper-22346.jpg");
        list.put("Wild%20Watermelon","http://img-server.example/android/small/Wild%20Watermelon/wallpaper-881672.jpg");
        list.put("Will%20Smith","http://img-server.example/android/small/Will%20Smith/430964648.jpg");
        list.put("Winter","http://img-server.example/android/small/Winter/391918121.jpg");
        list.put("Wisteria","http://img-server.example/android/small/Wisteria/wallpaper-445983.jpg");
        list.put("Wolves","http://img-server.example/android/small/Wolves/23074124.jpg");
        // Another lower-case numbered series, from 1 to 4, here with no unnumbered "wonderful"
        // key. A lookup has to use the lower-case spelling and one of the four numbers exactly.
        list.put("wonderful%201","http://img-server.example/android/small/wonderful%201/540579827.jpg");
        list.put("wonderful%202","http://img-server.example/android/small/wonderful%202/220625434.jpg");
        list.put("wonderful%203","http://img-server.example/android/small/wonderful%203/220685524.jpg");
        list.put("wonderful%204","http://img-server.example/android/small/wonderful%204/420736137.jpg");
        list.put("World%20of%20Warcraft","http://img-server.example/android/small/World%20of%20Warcraft/300972704.jpg");
        list.put("World%20War%20II","http://img-server.example/android/small/World%20War%20II/570242442.jpg");
        list.put("Yellow","http://img-server.example/android/small/Yellow/wallpaper-126638.jpg");
        list.put("Yellow%20Green","http://img-server.example/android/small/Yellow%20Green/wallpaper-1154740.jpg");
        list.put("Yellow%20Orange","http://img-server.example/android/small/Yellow%20Orange/wallpaper-744343.jpg");
        list.put("Zebra","http://img-server.example/android/small/Zebra/560984432.jpg");
        // This is the last put before the return. Because HashMap ignores insertion order, a new
        // entry can go on any line without changing lookups. If a key already used above were
        // written again, put would silently replace the earlier value, and the map would end with
        // one entry fewer than the put calls.
        list.put("Zodiac","http://img-server.example/android/small/Zodiac/140262301.jpg");
        // Returns the concrete, mutable HashMap that this call built, and the caller holds the
        // only reference to it. HashMap is not synchronized, so threads that share one returned
        // map and modify it need their own coordination. A second call builds and returns another
        // independent map.
        return list;

    }
}
