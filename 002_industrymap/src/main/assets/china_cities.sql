-- Build: sqlite3 china_cities.db < china_cities.sql
-- Cities for the city picker (a few real entries).
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('zh_CN');
CREATE TABLE city (name TEXT, pinyin TEXT, code TEXT, lat REAL, lng REAL);
INSERT INTO city VALUES ('北京市','beijing','110100',39.9042,116.4074);
INSERT INTO city VALUES ('上海市','shanghai','310100',31.2304,121.4737);
INSERT INTO city VALUES ('南京市','nanjing','320100',32.0603,118.7969);
INSERT INTO city VALUES ('苏州市','suzhou','320500',31.299,120.5853);
INSERT INTO city VALUES ('杭州市','hangzhou','330100',30.2741,120.1551);
INSERT INTO city VALUES ('宁波市','ningbo','330200',29.8683,121.544);
INSERT INTO city VALUES ('广州市','guangzhou','440100',23.1291,113.2644);
INSERT INTO city VALUES ('深圳市','shenzhen','440300',22.5431,114.0579);
